// Stand-in for the game (not rebuilt here): what the mod calls, under the intermediary names, and a
// main that starts the mod among dropped items.
package net;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import mc.lootbeams.LootbeamsClient;
import mc.lootbeams.mixin.ItemEntityAgeAccessor;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class minecraft {

	// Drops an item per argument (RRGGBB its name's color, RRGGBB,RRGGBB and a part's), runs 40 ticks.
	public static void main(String[] args) {
		new LootbeamsClient().onInitializeClient();
		class_638 world = new class_638();
		for(int i = 0; i < args.length; i++) {
			String[] colors = args[i].split(",");
			List<class_2561> parts = colors.length > 1 ? List.of(text(colors[1], List.of())) : List.of();
			world.items.add(new class_1542(i, new class_1799(text(colors[0], parts))));
		}
		for(int tick = 0; tick < 40; tick++) {
			world.items.forEach(item -> item.age++);
			ClientTickEvents.END_WORLD_TICK.forEach(listener -> listener.accept(world));
		}
	}

	static class_2561 text(String color, List<class_2561> parts) {
		return new class_2561(new class_2583(new class_5251(Integer.parseInt(color, 16))), parts);
	}

	public static class class_310 {
		static final class_310 instance = new class_310();
		public class_1297 field_1724 = new class_1297();

		public static class_310 method_1551() { return instance; }
	}

	public static class class_638 {
		public final Random field_9229 = new Random();
		final List<class_1542> items = new ArrayList<>();

		// The box does not narrow the search here.
		public List<class_1542> method_18023(class_1299 type, class_238 box, Predicate<class_1542> predicate) {
			return items.stream().filter(predicate).toList();
		}

		public void method_8466(class_2390 particle, boolean force, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
			// Prints the particle with its x and y and ignores z and the velocities, unlike the
			// game, which spawns the particle.
			System.out.println(particle + " " + x + " " + y);
		}
	}

	public static class class_1297 {
		public boolean field_5988;
		/**
		 * y starts at 64 and nothing here changes it, so every item sits at height 64, unlike game
		 * entities.
		 */
		double x, y = 64, z;

		public boolean method_5805() { return !field_5988; }
		public double method_23317() { return x; }
		public double method_23318() { return y; }
		public double method_23321() { return z; }
		public class_2338 method_24515() { return new class_2338(); }
	}

	public static class class_1542 extends class_1297 implements ItemEntityAgeAccessor {
		final class_1799 stack;
		int age;

		class_1542(double x, class_1799 stack) {
			this.x = x;
			this.stack = stack;
		}

		public class_1799 method_6983() { return stack; }
		public int getAge() { return age; }
	}

	public record class_1799(class_2561 name) {
		public List<class_2561> method_7950(class_1297 player, class_1836 context) { return List.of(name); }
	}

	public interface class_1836 {
		enum class_1837 implements class_1836 { field_8934 }
	}

	public enum class_1299 { field_6052 }

	public record class_2338() {}

	public record class_238(class_2338 position) {
		/**
		 * Returns the same box and ignores grow, unlike the game's box, which widens by that
		 * amount.
		 */
		public class_238 method_1014(double grow) { return this; }
	}

	public record class_2390(float red, float green, float blue, float scale) {}

	public record class_2561(class_2583 method_10866, List<class_2561> method_10855) {}

	public record class_2583(class_5251 method_10973) {}

	public record class_5251(int method_27716) {
		public String method_27721() { return method_27716 == 0xFFFFFF ? "white" : Integer.toHexString(method_27716); }
	}
}
