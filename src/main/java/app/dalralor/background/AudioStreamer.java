/*
 * Carries two audio directions over sockets: streamMicrophone captures 48 kHz mono 16-bit PCM and
 * sends it in framed chunks, and streamSpeaker plays 48 kHz stereo 16-bit PCM read from the
 * connection. Each stream writes an HTTP 101 upgrade reply once its audio device is ready, then
 * loops while its enable flag is set and the socket is open. configure is the shared control
 * point: it sets the flags and volume, closes the held socket of any direction turned off, applies
 * the volume to the live speaker track and then invokes the listener. Each stream releases its own
 * recorder or track in finally.
 */
package app.dalralor.background;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.dalralor.stream.StreamService;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ranges.RangesKt;

public final class AudioStreamer implements AutoCloseable {
    /**
     * One rate for both capture and playback, so chunk headers always report 48000.
     */
    private static final int SampleRate = 48_000;
    /**
     * Bytes per microphone read: 1920 bytes of mono 16-bit audio is 960 samples, which at 48 kHz
     * is 20 ms; the same size sets the minimum capture and playback buffers.
     */
    private static final int FrameBytes = 1920;
    /**
     * Magic value written little-endian as the first four bytes of every microphone chunk header.
     */
    private static final int MicHeader = 0x31414357;

    public final StreamService service;
    public final ServiceTask listener;

    /**
     * configure takes these with getAndSet(null), so a given socket is claimed and closed by at
     * most one caller.
     */
    public final AtomicReference<Socket> micSocket = new AtomicReference<>();
    public final AtomicReference<Socket> speakerSocket = new AtomicReference<>();
    /**
     * The track streamSpeaker is currently playing, published so configure can change its volume
     * while it plays.
     */
    public final AtomicReference<AudioTrack> speakerTrack = new AtomicReference<>();

    /**
     * Volatile because the streaming loops poll these flags while configure writes them from
     * another call.
     */
    public volatile boolean microphoneEnabled;
    public volatile boolean speakerEnabled;
    /**
     * Percent in 0..100; configure clamps it and it reaches AudioTrack as a gain of volume / 100,
     * e.g. 80 becomes 0.8.
     */
    public volatile int volume = 80;
    public final Engine engine = new Engine();

    public AudioStreamer(@NonNull StreamService service, @NonNull ServiceTask listener) {
        this.service = service;
        this.listener = listener;
    }

    /**
     * The permission check comes first, so when the microphone is requested but not allowed the
     * exception leaves every flag, socket and the volume unchanged and the listener is not called.
     */
    public void configure(int volume, boolean microphone, boolean speaker) {
        if (microphone && !hasMicPermission()) {
            // sneakyThrow lets the checked IOException escape even though configure declares no
            // throws clause.
            throw sneakyThrow(new IOException("Allow microphone access on the phone and reopen the connection"));
        }

        this.microphoneEnabled = microphone;
        this.speakerEnabled = speaker;
        // Clamped to 0..100, e.g. 150 becomes 100 and -5 becomes 0.
        this.volume = Math.max(0, Math.min(volume, 100));

        if (!microphone) {
            // Closing the socket also ends a loop that is blocked in a read or write on it,
            // instead of waiting for the next flag check.
            Socket old = micSocket.getAndSet(null);
            if (old != null) {
                try {
                    old.close();
                } catch (Throwable ignored) {
                    // best effort
                }
            }
        }
        if (!speaker) {
            Socket old = speakerSocket.getAndSet(null);
            if (old != null) {
                try {
                    old.close();
                } catch (Throwable ignored) {
                    // best effort
                }
            }
        }

        AudioTrack track = speakerTrack.get();
        if (track != null) {
            try {
                track.setVolume(this.volume / 100F);
            } catch (Throwable ignored) {
                // best effort
            }
        }
        // Invoked after every completed configure, including the one made by close.
        listener.invoke();
    }

    @Override
    public void close() {
        // Turns both directions off but keeps the current volume.
        configure(volume, false, false);
    }

    public boolean hasMicPermission() {
        return ContextCompat.checkSelfPermission(service, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Blocks the calling thread until the microphone is disabled, the socket closes, or a read or
     * write fails; each loop pass sends one chunk of up to 1920 bytes.
     */
    public void streamMicrophone(@NonNull Socket socket) throws IOException {
        int minimum = AudioRecord.getMinBufferSize(
                SampleRate,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
        );

        // getMinBufferSize returns a negative error code when the device cannot record this
        // format.
        if (minimum <= 0) throw new IOException("Microphone format unavailable");

        AudioRecord record = new AudioRecord.Builder()
                .setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
                .setAudioFormat(new AudioFormat.Builder()
                        .setSampleRate(SampleRate)
                        .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .build())
                .setBufferSizeInBytes(Math.max(minimum, FrameBytes * 4))
                .build();

        AcousticEchoCanceler echo = null;
        NoiseSuppressor noise = null;

        try {
            // The state check sits inside try so that the finally still releases a recorder that
            // failed to initialize.
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IOException("Microphone could not start");
            }

            // Effects are optional; failures leave them off
            try {
                echo = AcousticEchoCanceler.create(record.getAudioSessionId());
                if (echo != null) echo.setEnabled(true);
            } catch (Throwable ignored) {
                echo = null;
            }

            try {
                noise = NoiseSuppressor.create(record.getAudioSessionId());
                if (noise != null) noise.setEnabled(true);
            } catch (Throwable ignored) {
                noise = null;
            }

            record.startRecording();
            // The upgrade reply is written only after the recorder and effects are set up, so a
            // setup failure throws before any reply reaches the socket.
            socket.getOutputStream().write((
                    "HTTP/1.1 101 Switching Protocols\r\n" +
                            "Connection: Upgrade\r\n" +
                            "Upgrade: dalralor-audio/1\r\n\r\n"
            ).getBytes(StandardCharsets.UTF_8));
            socket.getOutputStream().flush();

            byte[] pcm = new byte[FrameBytes];
            // The flag is checked once per chunk, so after it turns off at most one more chunk is
            // sent.
            while (microphoneEnabled && !socket.isClosed()) {
                int read = record.read(pcm, 0, pcm.length);
                // A zero or negative read (an error code) ends the stream; the finally below still
                // releases the recorder.
                if (read <= 0) throw new IOException("Microphone was interrupted");

                OutputStream output = socket.getOutputStream();
                RangesKt.coerceAtLeast(read, 1);
                // Header: magic, sample rate, channels, bits per sample, payload size
                ByteBuffer header = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);

                // Little-endian fields of 4 + 4 + 2 + 2 + 4 = 16 bytes; the last one is the byte
                // count just read, e.g. 1920 for a full chunk, so the receiver knows how many PCM
                // bytes follow.
                header.putInt(MicHeader)
                        .putInt(SampleRate)
                        .putShort((short) 1)
                        .putShort((short) 16)
                        .putInt(read);
                // Header and payload are flushed together each pass, so every chunk leaves whole
                // and without delay.
                output.write(header.array());
                output.write(pcm, 0, read);
                output.flush();
            }
        } finally {
            try {
                // stop can throw on a recorder that never started, so it is guarded to let the
                // releases below run.
                record.stop();
            } catch (Throwable ignored) {
                // best effort
            }
            if (echo != null) echo.release();
            if (noise != null) noise.release();
            record.release();
        }
    }

    /**
     * Needs transient audio focus before anything else; on refusal it throws before any track
     * exists, and the finally that abandons focus is not entered.
     */
    public void streamSpeaker(@NonNull Socket socket, @NonNull BufferedInputStream input) throws IOException {
        AudioManager manager = service.getSystemService(AudioManager.class);
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();

        AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(attributes)
                .setOnAudioFocusChangeListener(new AudioFocusSocketCloser(socket))
                .build();

        if (manager.requestAudioFocus(request) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            throw new IOException("Phone audio is in use");
        }

        AudioTrack track = null;
        try {
            int minimum = AudioTrack.getMinBufferSize(
                    SampleRate,
                    AudioFormat.CHANNEL_OUT_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT
            );

            // A negative value is an error code meaning the device cannot play this format.
            if (minimum <= 0) throw new IOException("Speaker format unavailable");

            // Stereo 16-bit in stream mode, with a buffer of at least 8 × 1920 = 15360 bytes or
            // the device minimum if that is larger.
            track = new AudioTrack.Builder()
                    .setAudioAttributes(attributes)
                    .setAudioFormat(new AudioFormat.Builder()
                            .setSampleRate(SampleRate)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .build())
                    .setBufferSizeInBytes(Math.max(minimum, FrameBytes * 8))
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build();

            if (track.getState() != AudioTrack.STATE_INITIALIZED) {
                throw new IOException("Phone speaker could not start");
            }

            // Prefers the built-in speaker; if the device lists none, the track keeps its default
            // routing.
            for (AudioDeviceInfo device : manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                    track.setPreferredDevice(device);
                    break;
                }
            }

            // Published before play so configure can adjust a live track; the compareAndSet in
            // finally clears it only while it still holds this track.
            speakerTrack.set(track);
            track.setVolume(volume / 100F);
            track.play();

            socket.getOutputStream().write((
                    "HTTP/1.1 101 Switching Protocols\r\n" +
                            "Connection: Upgrade\r\n" +
                            "Upgrade: dalralor-audio/1\r\n\r\n"
            ).getBytes(StandardCharsets.UTF_8));
            socket.getOutputStream().flush();

            // Loops until the speaker is disabled or the socket closes, writing each received
            // chunk to the track.
            while (speakerEnabled && !socket.isClosed()) {
                byte[] pcm = SpeakerChunks.read(input);
                int written = 0;

                // A blocking write can accept fewer bytes than offered, so this repeats from the
                // offset reached; it also stops partway through a chunk once the speaker is
                // disabled.
                while (written < pcm.length && speakerEnabled) {
                    int count = track.write(pcm, written, pcm.length - written, AudioTrack.WRITE_BLOCKING);
                    // A zero or negative count is an error code; the exception ends the stream
                    // through finally.
                    if (count <= 0) throw new IOException("Phone speaker was interrupted");
                    written += count;
                }
            }
        } finally {
            // Clear the shared track only if it is still this one
            speakerTrack.compareAndSet(track, null);
            if (track != null) {
                // stop throws IllegalStateException on a track that never initialized; guarding
                // it lets the release still run.
                try {
                    track.stop();
                    track.flush();
                } catch (Throwable ignored) {
                    // best effort
                }
                track.release();
            }
            // Runs on every exit after focus was granted, and only once the track is stopped and
            // released.
            manager.abandonAudioFocusRequest(request);
        }
    }

    /**
     * The two directions together. The streams release their own recorder and track; a stream
     * that ends turns its direction off without going through configure, so the listener hears
     * of it here.
     */
    public final class Engine {
        /**
         * Changes no state itself; it only invokes the listener.
         */
        public void stopIfIdle() {
            listener.invoke();
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable passed in is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
