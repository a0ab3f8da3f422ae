/*
 * Registers the mod's items in a deferred item register under the "jujutsuhc" namespace. These are
 * standalone items built by their own classes, two helmet variants from nested Helmet classes, a
 * set of hair bottle items, and one block item for each of the two blocks from JujutsuhcModBlocks.
 * Every entry is a supplier, so no item object exists until Forge fires the item registry event,
 * and the RegistryObject fields only resolve after that. Block items go through the private block
 * helper, which reuses the block's registry name so that the item and the block share one id.
 */
package net.mcreator.jujutsuhc.init;

import net.mcreator.jujutsuhc.item.CursedFingerItem;
import net.mcreator.jujutsuhc.item.CursedFruitItem;
import net.mcreator.jujutsuhc.item.HairBottleAquaItem;
import net.mcreator.jujutsuhc.item.HairBottleBlackItem;
import net.mcreator.jujutsuhc.item.HairBottleBlondeItem;
import net.mcreator.jujutsuhc.item.HairBottleBlueItem;
import net.mcreator.jujutsuhc.item.HairBottleBrownItem;
import net.mcreator.jujutsuhc.item.HairBottleCyanItem;
import net.mcreator.jujutsuhc.item.HairBottleDarkBlueItem;
import net.mcreator.jujutsuhc.item.HairBottleGoldItem;
import net.mcreator.jujutsuhc.item.HairBottleGreenItem;
import net.mcreator.jujutsuhc.item.HairBottleItadoriItem;
import net.mcreator.jujutsuhc.item.HairBottleLimeItem;
import net.mcreator.jujutsuhc.item.HairBottleMagentaItem;
import net.mcreator.jujutsuhc.item.HairBottlePinkItem;
import net.mcreator.jujutsuhc.item.HairBottlePurpleItem;
import net.mcreator.jujutsuhc.item.HairBottleRedItem;
import net.mcreator.jujutsuhc.item.HairBottleSalmonItem;
import net.mcreator.jujutsuhc.item.HairBottleSilverItem;
import net.mcreator.jujutsuhc.item.HairBottleWhiteItem;
import net.mcreator.jujutsuhc.item.KenjakuBrainItem;
import net.mcreator.jujutsuhc.item.NorthTicketItem;
import net.mcreator.jujutsuhc.item.SouthTicketItem;
import net.mcreator.jujutsuhc.item.StitchesType1Item;
import net.mcreator.jujutsuhc.item.StitchesType2Item;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuhcModItems {
	/**
	 * Entries only take effect once this register is added to the mod event bus. Each name must be
	 * unique within it, and registering the same name twice fails at startup.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"jujutsuhc");
	public static final RegistryObject<Item> CURSED_FRUIT = REGISTRY.register("cursed_fruit", () -> new CursedFruitItem());
	/**
	 * Each stitches type points to its own nested Helmet class, so each becomes a separate item
	 * with its own id.
	 */
	public static final RegistryObject<Item> STITCHES_TYPE_1_HELMET = REGISTRY.register("stitches_type_1_helmet",
			() -> new StitchesType1Item.Helmet());
	public static final RegistryObject<Item> STITCHES_TYPE_2_HELMET = REGISTRY.register("stitches_type_2_helmet",
			() -> new StitchesType2Item.Helmet());
	public static final RegistryObject<Item> KENJAKU_BRAIN = REGISTRY.register("kenjaku_brain", () -> new KenjakuBrainItem());
	/**
	 * The block's RegistryObject is passed rather than the block itself, because the block does
	 * not exist yet when this field is initialized. The helper defers block.get() until the item
	 * supplier runs.
	 */
	public static final RegistryObject<Item> REINCARNATION_BLOCK = block(JujutsuhcModBlocks.REINCARNATION_BLOCK);
	public static final RegistryObject<Item> SOUTH_BLOCK = block(JujutsuhcModBlocks.SOUTH_BLOCK);
	public static final RegistryObject<Item> SOUTH_TICKET = REGISTRY.register("south_ticket", () -> new SouthTicketItem());
	public static final RegistryObject<Item> NORTH_TICKET = REGISTRY.register("north_ticket", () -> new NorthTicketItem());
	public static final RegistryObject<Item> CURSED_FINGER = REGISTRY.register("cursed_finger", () -> new CursedFingerItem());
	/**
	 * Each hair bottle colour is its own item class and id; adding a colour means a new class and
	 * a new line here with a unique name.
	 */
	public static final RegistryObject<Item> HAIR_BOTTLE_WHITE = REGISTRY.register("hair_bottle_white", () -> new HairBottleWhiteItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_BLACK = REGISTRY.register("hair_bottle_black", () -> new HairBottleBlackItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_LIME = REGISTRY.register("hair_bottle_lime", () -> new HairBottleLimeItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_CYAN = REGISTRY.register("hair_bottle_cyan", () -> new HairBottleCyanItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_RED = REGISTRY.register("hair_bottle_red", () -> new HairBottleRedItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_SILVER = REGISTRY.register("hair_bottle_silver", () -> new HairBottleSilverItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_SALMON = REGISTRY.register("hair_bottle_salmon", () -> new HairBottleSalmonItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_PURPLE = REGISTRY.register("hair_bottle_purple", () -> new HairBottlePurpleItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_ITADORI = REGISTRY.register("hair_bottle_itadori", () -> new HairBottleItadoriItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_PINK = REGISTRY.register("hair_bottle_pink", () -> new HairBottlePinkItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_MAGENTA = REGISTRY.register("hair_bottle_magenta", () -> new HairBottleMagentaItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_GREEN = REGISTRY.register("hair_bottle_green", () -> new HairBottleGreenItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_GOLD = REGISTRY.register("hair_bottle_gold", () -> new HairBottleGoldItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_DARK_BLUE = REGISTRY.register("hair_bottle_dark_blue", () -> new HairBottleDarkBlueItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_BROWN = REGISTRY.register("hair_bottle_brown", () -> new HairBottleBrownItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_BLUE = REGISTRY.register("hair_bottle_blue", () -> new HairBottleBlueItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_AQUA = REGISTRY.register("hair_bottle_aqua", () -> new HairBottleAquaItem());
	public static final RegistryObject<Item> HAIR_BOTTLE_BLONDE = REGISTRY.register("hair_bottle_blonde", () -> new HairBottleBlondeItem());

	/**
	 * Uses m_135815_ of the block's registry id as the item name and registers a plain BlockItem
	 * with default properties. block.get() has to stay inside the lambda, because calling it while
	 * the fields are initialized would throw: the block register has not run yet. Forge registers
	 * blocks before items, so by the time this supplier runs the block is present.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(),
				() -> new BlockItem(block.get(), new Item.Properties()));
	}
}
