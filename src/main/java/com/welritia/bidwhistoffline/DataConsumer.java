/*
 * One class implements several adapter interfaces, and the int kind given at construction changes
 * what some of its methods do; three shared instances use kinds 0, 1 and 2. It feeds ByteBuffer
 * data to Android media inspection and wraps raw bytes as ByteBuffers. It also supplies SHA-256
 * digest holders, resolves a Uri-to-InputStream matcher, and finds or creates entries in the
 * shared CipherSuite.REGISTRY. The JSON, error and accept callbacks do nothing.
 */
package com.welritia.bidwhistoffline;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class DataConsumer implements Producer2, Producer, JsonListener, Consumer2, Resolver, MediaInspector {

    /**
     * Chooses the behaviour of create and toString; no other method reads it.
     */
    public final int kind;

    public DataConsumer(int i) {
        this.kind = i;
    }

    public static final DataConsumer BYTE_BUFFER_TYPE;
    public static final DataConsumer ARRAY_TYPE;
    public static final DataConsumer EMPTY_TYPE;

    public static boolean enabled;

    /**
     * Creates a CipherSuite for the name and puts it in the shared registry, replacing any earlier
     * entry under that name.
     */
    public static final CipherSuite register(DataConsumer fixedKeyedFactory, String str) {
        CipherSuite concreteTypeAdapterFactory = new CipherSuite(str);
        CipherSuite.REGISTRY.put(str, concreteTypeAdapterFactory);
        return concreteTypeAdapterFactory;
    }

    static {
        BYTE_BUFFER_TYPE = new DataConsumer(0);
        ARRAY_TYPE = new DataConsumer(1);
        EMPTY_TYPE = new DataConsumer(2);
    }

    @Override
    public final void inspectMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // The object must be a ByteBuffer, or the cast throws ClassCastException; inspectExtractor
        // has the same requirement.
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaDataSource((ByteBuffer) obj));
    }

    @Override
    public final void inspectExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        mediaExtractor.setDataSource(new ByteBufferMediaDataSource((ByteBuffer) obj));
    }

    @Override
    public final Class getType() {
        return ByteBuffer.class;
    }

    @Override
    public final void onError(SdkException sdkException) {
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
    }

    @Override
    public final void accept(Object obj) {
    }

    @Override
    public final Object fromBytes(byte[] bArr) {
        // ByteBuffer.wrap shares the array instead of copying it, so later writes to the array
        // show through the returned buffer.
        return ByteBuffer.wrap(bArr);
    }

    @Override
    public final Object create() {
        // Only kind 9 gives a NullDigest; every other kind, including the three shared instances,
        // gets a new SHA-256 DigestHolder on each call. Java platforms are required to provide
        // SHA-256, so the exception branch is not expected to run.
        switch (this.kind) {
            case 9:
                return new NullDigest();
            default:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * Synchronized on this instance. An exact registry hit is returned at once. Otherwise the
     * method tries the other prefix form, and if that also misses it makes a new CipherSuite.
     * Whatever it finds or makes is stored under the requested name, so the next call is an exact
     * hit. Example: "TLS_X" is missing but its SSL_ form exists, so that same object is returned
     * and is now also registered as "TLS_X".
     */
    public synchronized CipherSuite cipherSuiteFor(String javaName) {
        CipherSuite concreteTypeAdapterFactory;
        Preconditions2.checkNotNullParameter(javaName, "javaName");
        LinkedHashMap linkedHashMap = CipherSuite.REGISTRY;
        CipherSuite concreteTypeAdapterFactory2 = (CipherSuite) linkedHashMap.get(javaName);
        if (concreteTypeAdapterFactory2 != null) {
            return concreteTypeAdapterFactory2;
        }
        // The false argument makes the prefix test case-sensitive, so "tls_x" goes to the final
        // branch.
        if (StringsKt.startsWith(javaName, "TLS_", false)) {
            String substring = javaName.substring(4);
            Preconditions2.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            // Drops the four-character prefix and looks up the key that Preconditions2.concat
            // builds from the remainder and the opposite prefix.
            concreteTypeAdapterFactory = (CipherSuite) linkedHashMap.get(Preconditions2.concat(substring, "SSL_"));
        } else if (StringsKt.startsWith(javaName, "SSL_", false)) {
            String substring2 = javaName.substring(4);
            Preconditions2.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            concreteTypeAdapterFactory = (CipherSuite) linkedHashMap.get(Preconditions2.concat(substring2, "TLS_"));
        } else {
            // With neither prefix this repeats the first lookup, which has already missed, so the
            // code falls through to creating a new CipherSuite.
            concreteTypeAdapterFactory = (CipherSuite) linkedHashMap.get(javaName);
        }
        if (concreteTypeAdapterFactory == null) {
            concreteTypeAdapterFactory = new CipherSuite(javaName);
        }

        linkedHashMap.put(javaName, concreteTypeAdapterFactory);

        return concreteTypeAdapterFactory;
    }

    @Override
    public final String toString() {
        // Only kind 8 names itself EmptyConsumer; every other kind uses Object.toString.
        switch (this.kind) {
            case 8:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    @Override
    public final Matcher2 resolve(CacheLoaderRegistry registry) {
        // Asks the registry for a loader from Uri to InputStream and wraps it in a
        // DelegatingMatcher, passing 0 as the second argument.
        return new DelegatingMatcher(registry.buildLoader(Uri.class, InputStream.class), 0);
    }
}
