/*
 * Mixin accessor exposing the age field of class_1542 for LootbeamsClient's minimum-age check.
 */
package mc.lootbeams.mixin;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1542.class)
public interface ItemEntityAgeAccessor {

    @Accessor
    int getAge();

}
