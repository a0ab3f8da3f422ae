// Stand-in for Minecraft's LevelData: the world's game rules and spawn point, shared by all its levels.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public class LevelData {
	private final GameRules gameRules;
	private final int xSpawn, ySpawn, zSpawn;

	public LevelData(GameRules gameRules, int xSpawn, int ySpawn, int zSpawn) {
		this.gameRules = gameRules;
		this.xSpawn = xSpawn;
		this.ySpawn = ySpawn;
		this.zSpawn = zSpawn;
	}

	public GameRules m_5470_() {
		return gameRules;
	}

	public int m_6789_() {
		return xSpawn;
	}

	public int m_6527_() {
		return ySpawn;
	}

	public int m_6526_() {
		return zSpawn;
	}
}
