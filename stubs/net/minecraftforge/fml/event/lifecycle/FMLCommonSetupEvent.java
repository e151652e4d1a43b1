// Stand-in: Forge's common setup event, keeping the queued work.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FMLCommonSetupEvent {
    public final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable task) { work.add(task); }
}
