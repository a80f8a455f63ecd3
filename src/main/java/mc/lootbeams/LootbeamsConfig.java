/*
 * Plain settings holder whose field initializers give the defaults; both booleans default to
 * false.
 */
package mc.lootbeams;

public class LootbeamsConfig {

	public boolean printErrors;
	public boolean showWhiteItems;
	public int minimumAge = 20;
	public int particleCount = 2;
	public double beamOffset = 0.5;
	public double beamHeight = 2;
}
