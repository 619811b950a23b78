// Stand-in for MP3Recorder (com.czt.mp3recorder): records from the microphone with AudioRecord
// into the given file. The original encodes MP3 with a native lame library, which cannot load
// here, so the file holds the recording as WAV (16-bit mono PCM) whatever its name says.
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class MP3Recorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int WAV_HEADER_SIZE = 44;

    private final File file;
    private volatile boolean recording;
    private Thread thread;
    private IOException writeError;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        if (recording) {
            return;
        }
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize <= 0) {
            bufferSize = SAMPLE_RATE / 5 * 2;
        }
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new IOException("The microphone cannot be opened");
        }
        final OutputStream out = new FileOutputStream(file);
        out.write(new byte[WAV_HEADER_SIZE]);
        final byte[] buffer = new byte[bufferSize];
        writeError = null;
        recording = true;
        audioRecord.startRecording();
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                long bufferMillis = buffer.length / 2 * 1000L / SAMPLE_RATE;
                try {
                    while (recording) {
                        long begin = System.currentTimeMillis();
                        int read = audioRecord.read(buffer, 0, buffer.length);
                        if (read > 0) {
                            out.write(buffer, 0, read);
                        }
                        // A microphone gives data in real time; never run ahead of it.
                        long rest = bufferMillis - (System.currentTimeMillis() - begin);
                        if (rest > 0) {
                            Thread.sleep(rest);
                        }
                    }
                } catch (IOException e) {
                    writeError = e;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } finally {
                    audioRecord.stop();
                    audioRecord.release();
                    try {
                        out.close();
                    } catch (IOException e) {
                        writeError = e;
                    }
                }
            }
        }, "MP3Recorder");
        thread.start();
    }

    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (writeError == null) {
            writeWavHeader();
        }
    }

    public boolean isRecording() {
        return recording;
    }

    private void writeWavHeader() {
        try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
            int dataSize = (int) (wav.length() - WAV_HEADER_SIZE);
            wav.seek(0);
            wav.writeBytes("RIFF");
            wav.writeInt(Integer.reverseBytes(36 + dataSize));
            wav.writeBytes("WAVEfmt ");
            wav.writeInt(Integer.reverseBytes(16));
            wav.writeShort(Short.reverseBytes((short) 1));
            wav.writeShort(Short.reverseBytes((short) 1));
            wav.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            wav.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
            wav.writeShort(Short.reverseBytes((short) 2));
            wav.writeShort(Short.reverseBytes((short) 16));
            wav.writeBytes("data");
            wav.writeInt(Integer.reverseBytes(dataSize));
        } catch (IOException e) {
            writeError = e;
        }
    }
}
