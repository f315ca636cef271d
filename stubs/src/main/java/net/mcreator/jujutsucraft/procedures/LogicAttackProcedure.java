// Stand-in for jujutsucraft: a mixin target only.
package net.mcreator.jujutsucraft.procedures;

public class LogicAttackProcedure {
}
