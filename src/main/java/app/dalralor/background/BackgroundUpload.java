package app.dalralor.background;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import app.dalralor.stream.StreamService;
import app.dalralor.ui.MiscLambda;

import discovery.OrderingComparator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * Validates, stores and prunes one uploaded phone background. The stored file is always a
 * re-encoded PNG named after the SHA-256 of the uploaded bytes, never the raw upload.
 */
public final class BackgroundUpload extends D2.j_2 implements K2.e_2 {

    public final StreamService service;

    public final String hash;

    public final long length;

    public final BufferedInputStream input;

    public BackgroundUpload(StreamService streamService, String sha256, long length, BufferedInputStream bufferedInputStream, B2.d_2 d_2) {
        super(2, d_2);
        this.service = streamService;
        this.hash = sha256;
        this.length = length;
        this.input = bufferedInputStream;
    }

    /**
     * Builds a fresh instance through f and runs i on it, so this instance's final fields are
     * reused as they are.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        return ((BackgroundUpload) f((B2.d_2) obj2, (U2.u_2) obj)).i(x2.n_2.a);
    }

    @Override
    public final B2.d_2 f(B2.d_2 d_2, Object obj) {
        BufferedInputStream inputStream = this.input;
        return new BackgroundUpload(this.service, this.hash, this.length, inputStream, d_2);
    }

    @Override
    public final Object i(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            BackgroundStore store = (BackgroundStore) this.service.lazyResources.getValue();
            String expectedSha256 = this.hash;
            long remainingBytes = this.length;
            InputStream data = this.input;
            // The active background's hash is read before the store lock is taken, and pruning
            // later spares it.
            PhoneBackgroundRequest request = this.service.stateHolder.getState().view;
            String currentBackground = request != null ? request.assetHash : null;
            BackgroundStore backgroundStore2 = store;
            // Holding the store lock serializes uploads that share this store, so one upload's
            // temp files, final move and pruning never interleave with another's.
            synchronized (backgroundStore2) {
                L2.k_2.e("hash", expectedSha256);
                L2.k_2.e("input", data);
                // The expected hash must be exactly 64 characters, the length of a hex SHA-256.
                if (expectedSha256.length() != 64) {
                    throw new IOException("PNG or JPEG background must be at most 20 MiB");
                }
                // The hash must consist of lowercase hex digits only.
                for (int index = 0; index < expectedSha256.length(); index++) {
                    char character = expectedSha256.charAt(index);
                    // ':' follows '9' and 'g' follows 'f', so the accepted ranges are '0'-'9' and
                    // 'a'-'f'. Uppercase hex is rejected.
                    if (('0' > character || character >= ':') && ('a' > character || character >= 'g')) {
                        throw new IOException("PNG or JPEG background must be at most 20 MiB");
                    }
                }
                // Accepts 1 to 20,971,520 bytes (20 × 1024 × 1024). An empty upload is refused.
                if (!(1 <= remainingBytes && remainingBytes < 20971521)) {
                    throw new IOException("PNG or JPEG background must be at most 20 MiB");
                }
                // Both temp files live in the target directory so that the later ATOMIC_MOVE stays
                // on one file store.
                File upload = File.createTempFile("upload-", ".part", store.backgroundDir);
                File staged = File.createTempFile("prepared-", ".part", store.backgroundDir);
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    L2.k_2.b(upload);
                    FileOutputStream output = new FileOutputStream(upload);
                    try {
                        byte[] buffer = new byte[32768];
                        while (remainingBytes > 0) {
                            // Never asks for more than the remaining declared length, so bytes
                            // past it stay unread in the stream.
                            int count = data.read(buffer, 0, (int) Math.min(buffer.length, remainingBytes));
                            // Each request is for at least one byte, so a non-positive count means
                            // the stream ended before the declared length.
                            if (count <= 0) {
                                throw new IOException("Background upload ended early");
                            }
                            digest.update(buffer, 0, count);
                            output.write(buffer, 0, count);
                            remainingBytes -= count;
                        }
                    } catch (Throwable uploadFailure) {
                        try {
                            throw uploadFailure;
                        } catch (Throwable closeFailure) {
                            c2.c_2.u(output, uploadFailure);
                            throw closeFailure;
                        }
                    }
                    output.close();
                    byte[] rawDigest = digest.digest();
                    L2.k_2.d("digest(...)", rawDigest);
                    String actualSha256 = y2.l_2.p(rawDigest, new MiscLambda(4));
                    // bitmapDimension serves only as a pass flag here: 1 passes and -1 fails.
                    int bitmapDimension = actualSha256.equals(expectedSha256) ? 1 : -1;
                    Object bitmap = null;
                    if (bitmapDimension >= 0) {
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        // Reads only the header for type and size, without allocating pixels.
                        decodeOptions.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(upload.getAbsolutePath(), decodeOptions);
                        // The pixel product is computed in long so large dimensions cannot
                        // overflow int. 4000 × 4000 = 16,000,000 is the largest square accepted.
                        if (y2.b_2.b(new String[]{"image/png", "image/jpeg"}).contains(decodeOptions.outMimeType) && decodeOptions.outWidth > 0 && decodeOptions.outHeight > 0 && (long) decodeOptions.outWidth * decodeOptions.outHeight <= 16000000) {
                            bitmapDimension = 1;
                        } else {
                            bitmapDimension = -1;
                        }
                        if (bitmapDimension >= 0) {
                            // Smallest power-of-two sample size that keeps the longer side within 2048 pixels.
                            int sampleSize = 1;
                            // Rounds up. A 5000-pixel longest side gives 5000, then 2500, then
                            // 1250 at sampleSize 4.
                            while ((Math.max(decodeOptions.outWidth, decodeOptions.outHeight) + (long) sampleSize - 1L) / sampleSize > 2048L) {
                                sampleSize *= 2;
                            }
                            String absolutePath = upload.getAbsolutePath();
                            BitmapFactory.Options decodeOptions2 = new BitmapFactory.Options();
                            decodeOptions2.inSampleSize = sampleSize;
                            bitmap = BitmapFactory.decodeFile(absolutePath, decodeOptions2);
                            if (bitmap == null) {
                                throw new IOException("The background image could not be decoded");
                            }
                            Bitmap decodedSource = (Bitmap) bitmap;
                            try {
                                // Drawing onto an opaque fill flattens PNG transparency onto that
                                // color in the stored image.
                                Bitmap normalizedBitmap = Bitmap.createBitmap(decodedSource.getWidth(), decodedSource.getHeight(), Bitmap.Config.ARGB_8888);
                                L2.k_2.d("createBitmap(...)", normalizedBitmap);
                                try {
                                    Canvas canvas = new Canvas(normalizedBitmap);
                                    canvas.drawColor(Color.rgb(25, 34, 37));
                                    canvas.drawBitmap(decodedSource, 0.0f, 0.0f, null);
                                    L2.k_2.b(staged);
                                    FileOutputStream output2 = new FileOutputStream(staged);
                                    try {
                                        if (!normalizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, output2)) {
                                            throw new IOException("Image could not be stored");
                                        }
                                    } catch (Throwable validationFailure) {
                                        try {
                                            throw validationFailure;
                                        } catch (Throwable closeFailure) {
                                            c2.c_2.u(output2, validationFailure);
                                            throw closeFailure;
                                        }
                                    }
                                    output2.close();
                                } finally {
                                    // Bitmaps are recycled in finally so their pixel memory is
                                    // released even when encoding fails.
                                    normalizedBitmap.recycle();
                                }
                            } finally {
                                decodedSource.recycle();
                            }
                            Path stagedPath = staged.toPath();
                            // Naming the file by its hash makes a repeat upload of the same bytes
                            // replace the earlier file. The atomic move keeps readers from seeing
                            // a partly written PNG.
                            Files.move(stagedPath, new File(store.backgroundDir, actualSha256 + ".png").toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                            // Delete stored backgrounds past the first four in sort order, except the active and the new one.
                            File[] backgroundFiles = store.backgroundDir.listFiles(new PngFileFilter());
                            // listFiles returns null on an I/O error, and then nothing is pruned.
                            if (backgroundFiles != null) {
                                OrderingComparator comparator = new OrderingComparator(2);
                                if (backgroundFiles.length != 0) {
                                    backgroundFiles = Arrays.copyOf(backgroundFiles, backgroundFiles.length);
                                    L2.k_2.d("copyOf(...)", backgroundFiles);
                                    if (backgroundFiles.length > 1) {
                                        Arrays.sort(backgroundFiles, comparator);
                                    }
                                }
                                List newestFiles = y2.l_2.f(backgroundFiles);
                                Iterable tail;
                                // Only entries from index 4 onward are candidates. With seven
                                // files, indices 4 to 6 are checked.
                                int extraCount = newestFiles.size() - 4;
                                if (extraCount <= 0) {
                                    tail = y2.u_2.e;
                                } else if (extraCount == 1) {
                                    tail = y.M_2.f(y2.m_2.t(newestFiles));
                                } else {
                                    ArrayList extraFiles = new ArrayList(extraCount);
                                    if (newestFiles instanceof RandomAccess) {
                                        int index = 4;
                                        int size = newestFiles.size();
                                        while (index < size) {
                                            extraFiles.add(newestFiles.get(index));
                                            index++;
                                        }
                                    } else {
                                        Iterator iterator = newestFiles.listIterator(4);
                                        while (iterator.hasNext()) {
                                            extraFiles.add(iterator.next());
                                        }
                                    }
                                    tail = extraFiles;
                                }
                                for (Object element : tail) {
                                    File file = (File) element;
                                    L2.k_2.b(file);
                                    String assetHash = I2.a_2.n0(file);
                                    if (!L2.k_2.a(assetHash, currentBackground) && !L2.k_2.a(assetHash, actualSha256)) {
                                        // A failed deletion is ignored.
                                        file.delete();
                                    }
                                }
                            }
                        } else {
                            throw new IOException("Use a PNG or JPEG of at most 16 megapixels");
                        }
                    } else {
                        throw new IOException("Background image hash did not match");
                    }
                } finally {
                    // Runs on every path. After a successful move the staged file is already gone,
                    // so its delete does nothing.
                    upload.delete();
                    staged.delete();
                }
            }
            return x2.n_2.a;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves i unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
