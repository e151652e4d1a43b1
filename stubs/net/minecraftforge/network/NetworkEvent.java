// Stand-in: Forge's packet context; the host's one thread is the client's.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) { }
    }
}
