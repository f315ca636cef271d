/*
 * Maps four entity type ids to fixed technique numbers; for example "jjce:gojona" gives 2, and any
 * other id gives 0. A null id throws.
 */
package net.mcreator.jjce.procedures;

public class GetCTIdProcedure {
	public static double execute(String entityTypeId) {
		if (entityTypeId.equals("jujutsucraft:itadori_yuji_shinjuku"))
			return 21;
		if (entityTypeId.equals("jujutsucraft:rozetsu_shikigami_vessel"))
			return 67;
		if (entityTypeId.equals("jjce:tojis_son"))
			return 6;
		if (entityTypeId.equals("jjce:gojona"))
			return 2;
		return 0;
	}
}
