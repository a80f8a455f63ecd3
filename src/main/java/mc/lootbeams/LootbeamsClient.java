/*
 * Each world tick, collects class_1542 objects inside a box expanded by 64 around a client-side
 * position, caches a color read from their text, and spawns a column of colored particles above
 * each cached one. The search excludes keys already in the map, so each color is read once; the
 * same callback prunes stale entries.
 */
package mc.lootbeams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mc.lootbeams.mixin.ItemEntityAgeAccessor;
import mc.microconfig.MicroConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1836;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5251;

public class LootbeamsClient implements ClientModInitializer {

	private final LootbeamsConfig config;
	/**
	 * Packed RGB ints. Objects with no readable color are never stored, so they are re-examined on
	 * every tick.
	 */
	private final HashMap<class_1542, Integer> itemsToColors;

	public LootbeamsClient() {
		this.config = MicroConfig.getOrCreate("lootbeams", new LootbeamsConfig());
		this.itemsToColors = new HashMap<>();
	}

	@Override
	public void onInitializeClient() {

		ClientTickEvents.END_WORLD_TICK.register(world -> {
			assert class_310.method_1551().field_1724 != null;
			List<class_1542> items = world.method_18023(class_1299.field_6052, new class_238(class_310.method_1551().field_1724.method_24515()).method_1014(64), (entity -> !this.itemsToColors.containsKey(entity)));

			items.forEach((entity) -> {
				// Any failure, such as an empty text list making get(0) throw, skips only this
				// object; the stack trace prints only when printErrors is set.
				try {
					//This is kinda jank but works pretty alright
					if(entity != null) {
						List<class_2561> text = entity.method_6983().method_7950(null, class_1836.class_1837.field_8934);
						class_5251 textColor = text.get(0).method_10866().method_10973();
						// A missing or "white" main color falls back to the first sibling's color
						// when that one is set and not "white".
						if ((textColor == null || textColor.method_27721().equals("white")) && text.get(0).method_10855().size() >= 1) {
							class_5251 siblingColor = text.get(0).method_10855().get(0).method_10866().method_10973();
							if (siblingColor != null && !siblingColor.method_27721().equals("white")) {
								textColor = siblingColor;
							}
						}
						if(textColor != null) {
							this.itemsToColors.put(entity, textColor.method_27716());
						}
					}
				} catch (Throwable throwable) {
					if(this.config.printErrors) throwable.printStackTrace();
				}
			});

			// Removals are applied after iteration, since removing from the HashMap inside forEach
			// would throw ConcurrentModificationException.
			ArrayList<class_1542> toRemove = new ArrayList<>();

			this.itemsToColors.forEach((entity, color) -> {
				if(entity.field_5988 ||  !entity.method_5805()) {
					toRemove.add(entity);
					return;
				}
				if(!this.config.showWhiteItems && color == 16777215) return;

				if (((ItemEntityAgeAccessor) entity).getAge() >= this.config.minimumAge && class_310.method_1551().field_1724 != null) {
					for(int i = 0; i < this.config.particleCount; i++) {
						// Channels are unpacked to 0–1 floats, for example 0xFF8000 gives 1.0,
						// 0.502, 0; each particle's height is random within [beamOffset,
						// beamOffset + beamHeight).
						world.method_8466(new class_2390((float) (color >> 16 & 0xFF) /255, (float) (color >> 8 & 0xFF) /255, (float) (color & 0xFF) /255, 1), true, entity.method_23317(), entity.method_23318() + this.config.beamOffset + (world.field_9229.nextDouble() * this.config.beamHeight), entity.method_23321(), 0, 0, 0);
					}
				}
			});

			toRemove.forEach(this.itemsToColors::remove);
		});

	}
}
