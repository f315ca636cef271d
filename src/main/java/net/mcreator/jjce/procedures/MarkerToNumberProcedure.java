/*
 * Turns a mark name into its number, from Acrux as 1 to Epsilon Crucis as 5, in the same order as
 * KiraraMovesProcedure; null or any other name gives 0.
 */
package net.mcreator.jjce.procedures;

public class MarkerToNumberProcedure {
	
	public static double execute(String Marker)
	{
		if(Marker == null) {
			return 0.0;
		}
		
		double res = 0;
		
		if(Marker.equals("Acrux")) {
			res = 1.0;
		}
		if(Marker.equals("Mimosa")) {
			res = 2.0;
		}
		if(Marker.equals("Gacrux")) {
			res = 3.0;
		}
		if(Marker.equals("Imai")) {
			res = 4.0;
		}
		if(Marker.equals("Epsilon Crucis")) {
			res = 5.0;
		}
		
		return res;
	}

}
