/*
 * Streams data through AES in CBC mode with PKCS5 padding, copying the input in 1 KB chunks into a
 * CipherOutputStream wrapped around the output. decrypt and encrypt differ only in cipher mode;
 * the caller supplies key and IV and keeps the input stream, while the output stream is closed
 * here whether setup succeeds or fails.
 */
package online.sytevik.android.helper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class Encrypter {
    private static final int DEFAULT_READ_WRITE_BLOCK_BUFFER_SIZE = 1024;
    /**
     * Padding rounds output up to whole 16-byte blocks, adding a full block when input is already
     * aligned: 1024 plaintext bytes encrypt to 1040.
     */
    private static final String ALGO_VIDEO_ENCRYPTOR = "AES/CBC/PKCS5Padding";

    public static void decrypt(final SecretKey key, final AlgorithmParameterSpec iv, final InputStream inFile, final OutputStream outFile)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IOException {
        CipherOutputStream cipherOutputStream;
        try {
            Cipher ecipher = Cipher.getInstance(ALGO_VIDEO_ENCRYPTOR);
            ecipher.init(Cipher.DECRYPT_MODE, key, iv);
            cipherOutputStream = new CipherOutputStream(outFile, ecipher);
        } catch (Throwable e) {
            // cipher setup failed: close the target stream before rethrowing
            outFile.close();
            throw e;
        }
        try {
            byte[] buf = new byte[DEFAULT_READ_WRITE_BLOCK_BUFFER_SIZE];
            int bytesRead;
            // read returns -1 only at end of stream; a zero-byte read writes nothing and the loop
            // continues.
            while((bytesRead = inFile.read(buf)) >= 0) {
                cipherOutputStream.write(buf, 0, bytesRead);
            }
        } finally {
            // Closing the cipher stream runs the final cipher step, writing any last plaintext,
            // and closes outFile too.
            cipherOutputStream.close();
        }
    }

    public static void encrypt(final SecretKey key, final AlgorithmParameterSpec iv, final InputStream inFile, final OutputStream outFile)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IOException {
        CipherOutputStream cipherOutputStream;
        try {
            Cipher ecipher = Cipher.getInstance(ALGO_VIDEO_ENCRYPTOR);
            ecipher.init(Cipher.ENCRYPT_MODE, key, iv);
            cipherOutputStream = new CipherOutputStream(outFile, ecipher);
        } catch (Throwable e) {
            // cipher setup failed: close the target stream before rethrowing
            outFile.close();
            throw e;
        }
        try {
            byte[] buf = new byte[DEFAULT_READ_WRITE_BLOCK_BUFFER_SIZE];
            int bytesRead;
            while((bytesRead = inFile.read(buf)) >= 0) {
                cipherOutputStream.write(buf, 0, bytesRead);
            }
        } finally {
            // Closing writes the final padded block; without it the ciphertext would lack its last
            // block.
            cipherOutputStream.close();
        }
    }
}
