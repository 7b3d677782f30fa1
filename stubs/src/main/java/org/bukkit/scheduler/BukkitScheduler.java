// Stand-in for the server's API: runs tasks after a delay in ticks, 20 to the second, on one thread.
package org.bukkit.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        // Returns no task id, unlike Bukkit's int.
        executor.schedule(task, delay * 50, TimeUnit.MILLISECONDS);
    }

    // führt die noch wartenden Aufgaben aus, höchstens eine Sekunde lang, und nimmt keine neuen an
    public void shutdown() throws InterruptedException {
        executor.shutdown();
        executor.awaitTermination(1, TimeUnit.SECONDS);
    }
}
