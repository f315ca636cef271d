/*
 * Declares a static no-argument execute whose body does nothing.
 */
package net.mcreator.jjce.procedures;

public class PerfectwheelprocProcedure {
    public static void execute() {
    }
}
