// Stand-in for Forge's mod loader: finds each mod by its META-INF/mods.toml, constructs its @Mod class, registers its @Mod.EventBusSubscriber classes on the mod or game bus, and fires the loading events; the client part loads only when a client runs.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientModLoader;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
	private record ModInfo(String modId, List<String> dependencies, Map<String, byte[]> files, EventBus bus) {
	}

	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<ModInfo> MODS = new ArrayList<>();
	private static boolean commonLoaded, clientLoaded;

	private ModLoader() {
	}

	/** Loads the mods once; with client, also their client part (once). */
	public static synchronized void load(boolean client) {
		if (!commonLoaded) {
			commonLoaded = true;
			discover();
			net.minecraft.server.Bootstrap.bootStrap();
			for (ModInfo mod : MODS) {
				FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(mod.bus));
				for (Class<?> type : annotated(mod, "Lnet/minecraftforge/fml/common/Mod;"))
					construct(type);
				FMLJavaModLoadingContext.set(null);
				registerSubscribers(mod, Dist.DEDICATED_SERVER);
			}
			for (var registry : ForgeRegistries.all())
				post(new RegisterEvent(registry));
			post(new RegisterCapabilitiesEvent());
			post(new EntityAttributeCreationEvent());
			// This runs on the calling thread, one mod after another, while Forge dispatches this
			// setup event to mods in parallel.
			post(new FMLCommonSetupEvent());
		}
		if (client && !clientLoaded) {
			clientLoaded = true;
			for (ModInfo mod : MODS)
				registerSubscribers(mod, Dist.CLIENT);
			ClientModLoader.load();
		}
	}

	/** Posts the event to each mod's bus, in loading order. */
	public static void post(Event event) {
		for (ModInfo mod : MODS)
			mod.bus.post(event);
	}

	/** The files data/<namespace>/<folder>/<path>.json of every mod, by namespace:path. */
	public static Map<ResourceLocation, String> data(String folder) {
		return files("data", folder);
	}

	/** The files assets/<namespace>/<folder>/<path>.json of every mod, by namespace:path. */
	public static Map<ResourceLocation, String> assets(String folder) {
		return files("assets", folder);
	}

	private static Map<ResourceLocation, String> files(String root, String folder) {
		Pattern pattern = Pattern.compile(root + "/([^/]+)/" + folder + "/(.+)\\.json");
		Map<ResourceLocation, String> found = new TreeMap<>();
		for (ModInfo mod : MODS)
			mod.files.forEach((name, bytes) -> {
				Matcher m = pattern.matcher(name);
				if (m.matches())
					found.put(new ResourceLocation(m.group(1), m.group(2)), new String(bytes, StandardCharsets.UTF_8));
			});
		return found;
	}

	private static void discover() {
		try {
			List<ModInfo> found = new ArrayList<>();
			for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				Map<String, byte[]> files = read(url);
				String toml = new String(files.get("META-INF/mods.toml"), StandardCharsets.UTF_8);
				// Only the first modId line names the mod, and every later one counts as a
				// dependency. Forge reads several mods per file and checks version ranges and the
				// mandatory flag.
				List<String> ids = toml.lines().map(MOD_ID::matcher).filter(Matcher::find).map(m -> m.group(1)).toList();
				found.add(new ModInfo(ids.get(0), ids.subList(1, ids.size()), files, new EventBus()));
			}
			while (!found.isEmpty()) {
				// A dependency that is neither loaded nor found is treated as met, while Forge
				// refuses to load when a mandatory dependency is absent.
				ModInfo next = found.stream().filter(m -> m.dependencies.stream().allMatch(d -> MODS.stream().anyMatch(l -> l.modId.equals(d)) || found.stream().noneMatch(f -> f.modId.equals(d))))
						.findFirst().orElseThrow(() -> new IllegalStateException("Mods depend on each other: " + found));
				found.remove(next);
				MODS.add(next);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Every file under the root (a folder or a jar) that holds this mods.toml. */
	private static Map<String, byte[]> read(URL toml) throws IOException {
		Map<String, byte[]> files = new LinkedHashMap<>();
		if (toml.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				for (var entry : Collections.list(jar.entries()))
					if (!entry.isDirectory())
						try (InputStream in = jar.getInputStream(entry)) {
							files.put(entry.getName(), in.readAllBytes());
						}
			}
		} else {
			Path root;
			try {
				root = Paths.get(toml.toURI()).getParent().getParent();
			} catch (URISyntaxException e) {
				throw new IOException(e);
			}
			try (Stream<Path> paths = Files.walk(root)) {
				for (Path path : paths.filter(Files::isRegularFile).toList())
					files.put(root.relativize(path).toString().replace('\\', '/'), Files.readAllBytes(path));
			}
		}
		return files;
	}

	/** The classes of the mod whose bytes name the annotation, found without loading the others. */
	private static List<Class<?>> annotated(ModInfo mod, String descriptor) {
		byte[] marker = descriptor.getBytes(StandardCharsets.UTF_8);
		List<Class<?>> classes = new ArrayList<>();
		mod.files.forEach((name, bytes) -> {
			if (name.endsWith(".class") && contains(bytes, marker))
				try {
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
		});
		return classes;
	}

	private static boolean contains(byte[] bytes, byte[] marker) {
		outer:
		for (int i = 0; i <= bytes.length - marker.length; i++) {
			for (int j = 0; j < marker.length; j++)
				if (bytes[i + j] != marker[j])
					continue outer;
			return true;
		}
		return false;
	}

	private static void construct(Class<?> type) {
		if (!type.isAnnotationPresent(Mod.class))
			return;
		try {
			type.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct " + type, e);
		}
	}

	/** Registers the subscribers meant for this side: the common ones with the server part, the client-only ones with the client part. */
	private static void registerSubscribers(ModInfo mod, Dist side) {
		for (Class<?> type : annotated(mod, "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber == null)
				continue;
			List<Dist> sides = Arrays.asList(subscriber.value());
			boolean common = sides.contains(Dist.DEDICATED_SERVER);
			// A subscriber that lists only the dedicated server is still registered when a client
			// runs, unlike Forge, which registers subscribers only on the sides they list.
			if (side == Dist.DEDICATED_SERVER ? !common : common || !sides.contains(Dist.CLIENT))
				continue;
			try {
				Class<?> initialized = Class.forName(type.getName(), true, type.getClassLoader());
				ModInfo owner = subscriber.modid().isEmpty() ? mod : MODS.stream().filter(m -> m.modId.equals(subscriber.modid())).findFirst().orElse(mod);
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? owner.bus : MinecraftForge.EVENT_BUS).register(initialized);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
