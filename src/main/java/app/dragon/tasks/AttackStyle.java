/*
 * Names the three combat styles a config can choose for the fight.
 */
package app.dragon.tasks;

public enum AttackStyle {
	MELEE,
	RANGE,
	MAGE
}
