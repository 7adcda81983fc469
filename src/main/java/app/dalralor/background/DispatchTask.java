package app.dalralor.background;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;

import backend.Backend;
import callbacks.LoadCallback;
import core.EmojiFontLoader;
import core.EventContext;
import core.ScheduleCallback;
import core.TransportEvent;
import delivery.DecoratingBackend;
import emoji.ExecutorLoadCallback;
import emoji.FontEmojiConfig;
import emoji.FontMetadataLoader;
import emojiconfig.EmojiConfigFactory;
import functions.Thunk;
import futures.FutureCompleter;
import internal.ValueHolder;
import scheduling.EventScheduler;
import scheduling.SchedulerTask;
import store.LockingGuard;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(EventScheduler scheduler, EventContext context, ScheduleCallback callback, TransportEvent event) {
        this.kind = 1;
        this.first = scheduler;
        this.second = context;
        this.third = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        final Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                Thunk action = (Thunk) first;
                ValueHolder holder = (ValueHolder) second;
                CountDownLatch countDownLatch = (CountDownLatch) third;
                try {
                    action.invoke();
                    countDownLatch.countDown();
                    return;
                } catch (Throwable error) {
                    try {
                        holder.value = error;
                        return;
                    } finally {
                        countDownLatch.countDown();
                    }
                }
            case 1:
                final EventContext context = (EventContext) second;
                final String backendName = context.backendName;
                final TransportEvent event = (TransportEvent) third;
                final EventScheduler scheduler = (EventScheduler) first;
                Logger logger = EventScheduler.LOGGER;
                try {
                    Backend backend = scheduler.registry.get(backendName);
                    if (backend == null) {
                        final String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        final TransportEvent decorated = ((DecoratingBackend) backend).decorate(event);
                        final SchedulerTask task = new SchedulerTask(scheduler, context, decorated, 0);
                        ((LockingGuard) scheduler.guard).runCriticalSection(task);
                    }
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    return;
                }
            case 2:
                DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) first, (Runnable) second, (Runnable) third);
                return;
            case 3:
                InternalImageProcessor.b((InternalImageProcessor) first, (ImageProcessor.Request) second, (FutureCompleter) third);
                return;
            case 4:
                SurfaceProcessorNode.a((SurfaceProcessorNode) first, (SurfaceEdge) second, (Map.Entry) third);
                return;
            case 5:
                DualSurfaceProcessor.a((DualSurfaceProcessor) first, (Runnable) second, (Runnable) third);
                return;
            case 6:
                AudioSource.b((AudioSource) first, (Executor) second, (AudioSource.AudioSourceCallback) third);
                return;
            case 7:
                BufferedAudioStream.e((BufferedAudioStream) first, (AudioStream.AudioStreamCallback) second, (Executor) third);
                return;
            default:
                EmojiFontLoader loader = (EmojiFontLoader) first;
                LoadCallback callback = (LoadCallback) second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) third;
                try {
                    FontEmojiConfig config = EmojiConfigFactory.create(loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) config.loader;
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    config.loader.load(new ExecutorLoadCallback(callback, threadPoolExecutor));
                    return;
                } catch (Throwable error) {
                    callback.onFailed(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
        }
    }

    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
