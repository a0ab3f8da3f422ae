// Stand-in for Minecraft's dedicated server main: a console server. Joins the players named on the command line, then reads "<player> <command line>", "tick <n>" and "op <player>" lines from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.level.ServerPlayer;

public class Main {
	public static void main(String[] args) throws IOException {
		MinecraftServer server = new MinecraftServer(System.out);
		for (String name : args)
			server.joinPlayer(name);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+", 2);
			if (words[0].isEmpty())
				continue;
			if (words[0].equals("tick") && (words.length == 1 || words[1].matches("\\d+"))) {
				int ticks = words.length == 1 ? 1 : Integer.parseInt(words[1]);
				for (int i = 0; i < ticks; i++)
					server.tick();
				System.out.println("[server] " + ticks + " ticks done");
				continue;
			}
			if (words[0].equals("op") && words.length == 2) {
				server.setPermissionLevel(words[1], 4);
				server.log("Made " + words[1] + " a server operator");
				continue;
			}
			ServerPlayer player = server.getPlayer(words[0]);
			if (player == null || words.length < 2)
				System.out.println("[server] expected \"<player> <command line>\", \"tick <n>\" or \"op <player>\", with a player who joined");
			else
				server.runCommand(player, words[1]);
		}
	}
}
