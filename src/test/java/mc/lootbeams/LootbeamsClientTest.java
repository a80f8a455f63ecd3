/*
 * Writes a settings file, runs the stub game's 40 ticks over three dropped items while capturing
 * standard output, then counts the printed particle lines by colour and position.
 */
package mc.lootbeams;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import net.minecraft;

public class LootbeamsClientTest {

	@Test
	public void beamsTakeNameColorsAndSettings() throws Exception {
		Path settings = Files.createDirectories(Path.of("config")).resolve("lootbeams.json");
		Files.writeString(settings, "{\"minimumAge\": 30, \"particleCount\": 3, \"beamOffset\": 2, \"beamHeight\": 0.5}");
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The stub game only prints particles, so stdout is swapped out to capture them and must
		// be restored before the asserts run.
		System.setOut(new PrintStream(printed));
		minecraft.main(new String[] {"FF8000", "FFFFFF,55FFFF", "FFFFFF"});
		System.setOut(console);
		Files.delete(settings);
		// Ages 30 to 40, 3 a tick, at the item's x and 2 to 2.5 above it; none for the white item.
		String beams = printed.toString().replaceAll(" 66\\.[0-4]\\d*", "");
		// Two non-white items at 33 lines each give 66.
		assertEquals(66, beams.split("\n").length);
		// Item 0 is FF8000 at x 0.0, so its green is 0x80/255 = 0.5019608.
		assertEquals(33, beams.split("0.5019608, blue=0.0, scale=1.0] 0.0\n", -1).length - 1);
		// Item 1 at x 1.0 is expected to carry its part's 55FFFF, whose red is 0x55/255 =
		// 0.33333334.
		assertEquals(33, beams.split("0.33333334, green=1.0, blue=1.0, scale=1.0] 1.0\n", -1).length - 1);
	}
}
