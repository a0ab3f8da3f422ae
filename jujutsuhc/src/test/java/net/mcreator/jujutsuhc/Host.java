package net.mcreator.jujutsuhc;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhc.network.JujutsuhcModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

/**
 * Test helpers: a fresh stand-in server with the mod loaded, and a player's variables as the mod
 * reads them.
 */
public final class Host {
	private Host() {
	}

	public static MinecraftServer server() {
		return new MinecraftServer(null);
	}

	public static JujutsuhcModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(JujutsuhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public static JujutsucraftModVariables.PlayerVariables jjc(Entity entity) {
		return entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}
}
