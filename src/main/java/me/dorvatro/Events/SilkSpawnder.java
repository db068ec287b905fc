/*
 * Handles a block-break event: when the broken block matches one particular block and the breaking
 * player's item carries a given enchantment, it spawns an item entity at that block's position;
 * onBreak uses getHeldEnchantments for the enchantment check.
 */
package me.dorvatro.Events;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;

public class SilkSpawnder {
    public static void onBreak(BlockEvent.BreakEvent e){
        // Any other block leaves the event untouched and adds nothing.
        if(e.getState().func_177230_c() == Blocks.field_150474_ac){
            World w = (World) e.getWorld();
                PlayerEntity p  = e.getPlayer();
                // Drop a spawner item when the held tool has Silk Touch
                if(getHeldEnchantments(p).get(Enchantments.field_185306_r)!=null){
                    // Integer block coordinates place the item at the block's corner, not its
                    // centre; the event is not cancelled here.
                    ItemEntity item = new ItemEntity(w, e.getPos().func_177958_n(), e.getPos().func_177956_o(), e.getPos().func_177952_p(), new ItemStack(Items.field_221671_bX));
                    // Only adding the entity to the world makes the item appear.
                    w.func_217376_c(item);
                }

        }
    }
    /**
     * Returns the stack's enchantments mapped to their levels; an absent key means the item lacks
     * that enchantment.
     */
    public static Map<Enchantment, Integer> getHeldEnchantments(PlayerEntity p){
        Map<Enchantment, Integer> enc = EnchantmentHelper.func_82781_a(p.func_184614_ca());
        return enc;
    }
}
