package app.dalralor.background;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The chunks a client sends to the phone's speaker. */
public final class SpeakerChunks {
    private SpeakerChunks() {
    }

    /**
     * Reads one chunk a client sends to the speaker, framed as AudioStreamer.streamMicrophone
     * frames the microphone: a 16-byte little-endian header (magic, sample rate, channels, bits per
     * sample, payload size), here 48 kHz stereo 16-bit with at most 1920 bytes, then the PCM.
     */
    public static byte[] read(InputStream input) throws IOException {
        DataInputStream data = new DataInputStream(input);
        byte[] bytes = new byte[16];
        data.readFully(bytes);
        ByteBuffer header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int magic = header.getInt();
        int sampleRate = header.getInt();
        short channels = header.getShort();
        short bits = header.getShort();
        int size = header.getInt();
        if (magic != 0x31414357 || sampleRate != 48_000 || channels != 2 || bits != 16 || size <= 0 || size > 1920) {
            throw new IOException("Invalid speaker audio");
        }
        byte[] pcm = new byte[size];
        data.readFully(pcm);
        return pcm;
    }
}
