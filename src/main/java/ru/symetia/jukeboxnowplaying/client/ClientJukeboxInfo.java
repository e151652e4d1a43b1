/*
 * Client-side single-slot store for the latest jukebox sync. update is written from the packet
 * handler's queued work, and the HUD calls matches before reading playing, record and
 * remainingTicks. All state is static, so a sync for any position replaces the previous one.
 */
package ru.symetia.jukeboxnowplaying.client;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public final class ClientJukeboxInfo {
    private static BlockPos pos;
    private static boolean playing;
    private static ItemStack record = ItemStack.f_41583_;
    private static int remainingTicks;
    private static long receivedAtMs;

    private ClientJukeboxInfo() {
    }

    /**
     * Restamps receivedAtMs, which restarts both the one-second match window and the local
     * countdown.
     */
    public static void update(BlockPos blockPos, boolean isPlaying, ItemStack disc, int remaining) {
        pos = blockPos.m_7949_();
        playing = isPlaying;
        record = disc.m_41777_();
        remainingTicks = remaining;
        receivedAtMs = System.currentTimeMillis();
    }

    // Synced info is only trusted for one second after it arrived.
    public static boolean matches(BlockPos blockPos) {
        return pos != null && pos.equals(blockPos) && System.currentTimeMillis() - receivedAtMs < 1000L;
    }

    public static boolean playing() {
        return playing;
    }

    public static ItemStack record() {
        return record;
    }

    // Counts down locally since the last sync, at 50 ms per tick.
    public static int remainingTicks() {
        // Example: 400 ticks synced 1,020 ms ago gives 1020 / 50 = 20 elapsed ticks and returns
        // 380; once elapsed ticks exceed the synced count, Math.max holds the result at 0.
        long elapsedMs = System.currentTimeMillis() - receivedAtMs;
        int elapsedTicks = (int) (elapsedMs / 50L);
        return Math.max(0, remainingTicks - elapsedTicks);
    }
}
