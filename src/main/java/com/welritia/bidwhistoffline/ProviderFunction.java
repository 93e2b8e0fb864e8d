/*
 * A single Function0 class whose invoke does one of several jobs, selected by variant and working
 * on the one captured object. Each case casts capture to the type it expects, so the variant and
 * the object passed to the constructor must match, or invoke throws ClassCastException. The jobs
 * include wrapping an array as a list, opening a SQLite helper, building serialization
 * descriptors, checking or registering data-store files, and reading a connection's peer
 * certificates.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import okhttp3.Handshake;
import okhttp3.internal.connection.RealConnection;

public final class ProviderFunction extends Lambda implements Function0 {
    public final Object capture;
    public final int variant;

    public ProviderFunction(Object obj, int i) {
        super(0);
        this.variant = i;
        this.capture = obj;
    }

    /**
     * Fixes variant 2, so invoke runs the wrapped supplier and maps an SSLPeerUnverifiedException
     * to an empty list.
     */
    public ProviderFunction(Function0 serializerFunction) {
        super(0);
        this.variant = 2;
        this.capture = (Lambda) serializerFunction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Returns a fixed-size view backed by the captured array, not a copy.
                return Arrays.asList((Object[]) this.capture);
            case 1: {
                DatabaseHelper2 databaseHelper2 = (DatabaseHelper2) this.capture;
                SQLiteOpenHelper helper;
                // A named database goes into the app's no-backup directory only when
                // useNoBackupDirectory is set; with a null name or the flag off, the name is
                // passed exactly as given.
                if (databaseHelper2.databaseName == null || !databaseHelper2.useNoBackupDirectory) {
                    DatabaseRefHolder refHolder = new DatabaseRefHolder(15);
                    SchemaOpenHelper openHelper = databaseHelper2.callback;
                    boolean z = databaseHelper2.allowDataLoss;
                    Context mContext = databaseHelper2.context;
                    String str = databaseHelper2.databaseName;
                    helper = new OpenHelper(mContext, str, refHolder, openHelper, z);
                } else {
                    Context context = databaseHelper2.context;
                    NullChecks.checkNotNullParameter(context, "context");
                    // getNoBackupFilesDir returns an app-private directory excluded from automatic
                    // backup, and the database name is resolved to an absolute path inside it.
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    NullChecks.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
                    String str2 = databaseHelper2.databaseName;
                    String absolutePath = new File(noBackupFilesDir, str2).getAbsolutePath();
                    DatabaseRefHolder refHolder2 = new DatabaseRefHolder(15);
                    SchemaOpenHelper openHelper2 = databaseHelper2.callback;
                    boolean z2 = databaseHelper2.allowDataLoss;
                    Context mContext2 = databaseHelper2.context;
                    helper = new OpenHelper(mContext2, absolutePath, refHolder2, openHelper2, z2);
                }
                // Applied after construction on both paths, so the write-ahead setting holds
                // whichever file location was chosen.
                helper.setWriteAheadLoggingEnabled(databaseHelper2.writeAheadLogging);
                return helper;
            }
            case 2: {
                List list;
                try {
                    // Lets the checked exception be caught although invoke() does not declare it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // An unverified peer yields an empty list instead of an error, so callers
                    // never see that exception from this variant.
                    list = (List) ((Function0) (Lambda) this.capture).invoke();
                } catch (SSLPeerUnverifiedException e2) {
                    list = CollectionsKt.emptyList();
                }
                return list;
            }
            case 3: {
                SerialKind kind = StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] typeParams = new SerialDescriptor[0];
                ObjectSerializer serializer = (ObjectSerializer) this.capture;
                // Builds an object-kind descriptor named kotlin.Unit with no type parameters,
                // filled in by a ListAppender over the captured serializer.
                return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", kind, typeParams, new ListAppender(serializer, 8));
            }
            case 4: {
                SerialKind kind2 = PolymorphicKind.OPEN.INSTANCE;
                SerialDescriptor[] typeParams2 = new SerialDescriptor[0];
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) this.capture;
                SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", kind2, typeParams2, new ListAppender(polymorphicSerializer, 10));
                KClass baseClass = polymorphicSerializer.getBaseClass();
                // Attaches the serializer's base class to the open polymorphic descriptor.
                return ContextAwareKt.withContext(descriptor, baseClass);
            }
            case 5: {
                File file2 = (File) ((Function0) this.capture).invoke();
                String name = file2.getName();
                NullChecks.checkNotNullExpressionValue(name, "name");
                // substringAfterLast returns the "" default when the name has no dot, so a name
                // without an extension fails just like a wrong one. For example,
                // data.preferences_pb passes and data.json throws.
                if (StringsKt.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                    return file2;
                }
                throw new IllegalStateException(("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb").toString());
            }
            case 6: {
                Handshake handshake = ((RealConnection) this.capture).handshake();
                // Throws when the connection has no handshake.
                NullChecks.checkNotNull(handshake);
                Iterable certs = (Iterable) handshake.peerCertificates();
                // Pre-sizes the list to the certificate count, or to 10 when the iterable has no
                // known size. Each certificate is cast, so one that is not X.509 throws
                // ClassCastException.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(certs, 10));
                for (Certificate certificate : (Iterable<Certificate>) certs) {
                    arrayList.add((X509Certificate) certificate);
                }
                return arrayList;
            }
            case 7:
                return CloseHelper.forConnection((ConnectionHandle) this.capture);
            case 8: {
                PluginGeneratedSerialDescriptor descriptorImpl = (PluginGeneratedSerialDescriptor) this.capture;
                // The hash code is computed from the descriptor together with its type-parameter
                // descriptors.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptorImpl, descriptorImpl.getTypeParameterDescriptors$kotlinx_serialization_core());
            }
            case 9:
                return ((ValueComputer) this.capture).compute();
            case 10: {
                File invoke = (File) ((Function0) ((CoroutineBody) this.capture).produceFile).invoke();
                String absolutePath = invoke.getAbsolutePath();
                // The lock makes the check and the add a single step, so two data stores created
                // at once for the same path cannot both pass.
                synchronized (CoroutineBody.activeFilesLock) {
                    Set set = CoroutineBody.activeFiles;
                    // activeFiles is static and shared by all CoroutineBody instances, so a second
                    // registration of the same absolute path throws IllegalStateException.
                    if (!set.contains(absolutePath)) {
                        NullChecks.checkNotNullExpressionValue(absolutePath, "it");
                        set.add(absolutePath);
                    } else {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + invoke + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                }
                return invoke;
            }
            default:
                // Returns a new array of the same length with every slot null, typed Object[]
                // whatever the captured array's element type.
                return new Object[((Object[]) this.capture).length];
        }
    }
}
