// Stand-in: Forge's mod loading context, and the load itself.
package net.minecraftforge.fml.javafmlmod;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.Gson;
import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();
    private final IEventBus modBus = new IEventBus();

    public static FMLJavaModLoadingContext get() { return CONTEXT; }
    public IEventBus getModEventBus() { return modBus; }

    /**
     * Does in one call, on this thread, what Forge spreads over loading stages: lang,
     * construction, setup and queued work.
     */
    public static void load(Class<?> modClass) throws Exception {
        String lang = "/assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json";
        try (Reader reader = new InputStreamReader(modClass.getResourceAsStream(lang), StandardCharsets.UTF_8)) {
            Component.LANG.putAll(new Gson().fromJson(reader, Map.class));
        }
        modClass.getConstructor().newInstance();
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        CONTEXT.modBus.post(setup);
        setup.work.forEach(Runnable::run);
    }
}
