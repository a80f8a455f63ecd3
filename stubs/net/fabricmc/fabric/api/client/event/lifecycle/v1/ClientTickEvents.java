// Stand-in for Fabric API's tick events (not served here): the game calls each listener.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.class_638;

public class ClientTickEvents {

	public static final Event END_WORLD_TICK = new Event();

	public static class Event extends ArrayList<Consumer<class_638>> {
		public void register(Consumer<class_638> listener) {
			add(listener);
		}
	}
}
