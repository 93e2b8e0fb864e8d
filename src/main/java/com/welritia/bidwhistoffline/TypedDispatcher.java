/*
 * Implements many unrelated callback interfaces in one class, and the int kind set by the
 * constructor decides what target holds and which callbacks fit it. Each callback casts target to
 * the type it expects, so calling a method that does not match the kind throws ClassCastException.
 * Some constructors build the target themselves: an unmodifiable map copy, a ContentInfo builder,
 * a main-looper Handler, a CodedOutput owner link, or an OkHttpClient with a disk cache. kind and
 * target are the only state the methods share. getInstance lazily creates one shared instance of
 * kind 0.
 */
package com.welritia.bidwhistoffline;

import okio.ByteString;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.view.ContentInfo;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.data.AdvertiseCallback;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class TypedDispatcher implements ProgressListener, MenuPresenterCallback, BidListener, Resolver, DataCallback, StreamListener, CropDrawMarker, ScreenLifecycleCallback, ResultObserver, ItemListener<Object>, ViewEventHandler, AdvertiseCallback, CallbackHandler, ButtonAction<Object>, ValueProvider<Object>, ValueListener, EventSink {
    /**
     * Must be volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    public static volatile TypedDispatcher instance;
    /**
     * Chooses the branch in the switch-based callbacks: in the ad callbacks 19 means MagicBonus
     * and anything else means NewPlaying, in the menu callbacks 2 means tableCardImage5, and in
     * resolve 6 means an AssetManager.
     */
    public final int kind;
    /**
     * The object the callbacks act on. Its runtime type must match kind, or the casts in the
     * callbacks fail.
     */
    public Object target;

    public TypedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The map is copied into a new HashMap, so later changes to holder.map do not show here.
     * Wrapping it stops callers from changing the copy.
     */
    public TypedDispatcher(MapHolder holder) {
        this.kind = 16;
        this.target = Collections.unmodifiableMap(new HashMap(holder.map));
    }

    /**
     * The builder then collects setImageUri, setFlags and setExtras calls until build turns it
     * into a ContentInfo.
     */
    public TypedDispatcher(ClipData clip, int flags) {
        this.kind = 8;
        this.target = new ContentInfo.Builder(clip, flags);
    }

    /**
     * Kind 11 gets an asynchronous main-thread Handler, 15 a null target and 17 a
     * DispatchHolder(22). Any other value gets a new ExecutorHolder, so getInstance's kind 0 ends
     * up holding an ExecutorHolder.
     */
    public TypedDispatcher(int i) {
        this.kind = i;
        if (i != 11) {
            if (i != 15) {
                if (i != 17) {
                    this.target = new ExecutorHolder();
                    return;
                } else {
                    this.target = new DispatchHolder(22);
                    return;
                }
            }
            this.target = null;
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // From API 28 a helper makes the handler. Below that, reflection calls the three-argument
        // constructor with async set to true.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = HandlerFactory.createAsyncHandler(mainLooper);
        } else {
            // Older releases only expose the asynchronous handler through a hidden constructor.
            try {
                Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
                handler = (Handler) Handler.class.getDeclaredConstructor(parameterTypes)
                        .newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                // An exception thrown inside the constructor is unwrapped: unchecked ones are
                // rethrown as they are, and checked ones are wrapped in RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        this.target = handler;
    }

    /**
     * Links this dispatcher back as the output's owner, so nested messages written by
     * schema.writeTo come back through these write methods. output must not be null.
     */
    public TypedDispatcher(CodedOutput output) {
        this.kind = 7;
        NullChecks.checkNotNull(output, "output");
        this.target = output;
        output.owner = this;
    }

    private final void noOp() {
    }

    private final void skip() {
    }

    private final void idle() {
    }

    /**
     * The second null check inside the lock keeps two racing threads from both creating an
     * instance.
     */
    public static TypedDispatcher getInstance() {
        if (instance == null) {
            synchronized (TypedDispatcher.class) {
                if (instance == null) {
                    instance = new TypedDispatcher(0);
                }
            }
        }
        return instance;
    }

    /**
     * Builds an HTTP client whose responses are cached on disk under the app cache directory in
     * picasso-cache.
     */
    public TypedDispatcher(Context context) {
        this.kind = 24;
        // Reading the shared builder makes sure the Picasso helpers are initialised.
        StringBuilder keyBuilder = StringBuilderCache.builder;
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // 5 MiB is the fallback when StatFs rejects the path.
        long size = 5242880L;
        try {
            StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
            // Uses 2% of the whole volume: block count times block size, divided by 50.
            size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50L;
        } catch (IllegalArgumentException unused) {
        }
        // Clamps the size to between 5 MiB and 50 MiB. A 64 GiB volume gives about 1.3 GiB, which
        // is cut to 50 MiB. A 100 MiB volume gives 2 MiB, which is raised to 5 MiB.
        long maxSize = Math.max(Math.min(size, 52428800L), 5242880L);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(new Cache(cacheDir, maxSize));
        this.target = builder.build();
    }

    /**
     * Only the callbacks object is kept as target. onBid and onMessage report to it.
     */
    public TypedDispatcher(AdTracker adTracker, DashBoardCallbacks dashBoardCallbacks) {
        this.kind = 4;
        this.target = dashBoardCallbacks;
    }

    @Override
    public final void AdShown() {
        int i = this.kind;
    }

    @Override
    public final void AfterAdShown() {
        switch (this.kind) {
            case 19:
                MagicBonus magicBonus = (MagicBonus) this.target;
                // animationRunning is set by OnRewardGranted. After a granted reward the buttons
                // are disabled against a second collect and double the chips are animated. The
                // flag is cleared so the reward pays only once. Without a reward the screen just
                // finishes.
                if (magicBonus.animationRunning) {
                    magicBonus.soundManager.stopSound();
                    magicBonus.btnCollect.setEnabled(false);
                    magicBonus.btnCollectVideo.setEnabled(false);
                    magicBonus.gameUtils.logEvent("Watch Video magic Box");
                    magicBonus.animationRunning = false;
                    magicBonus.animateCoins(magicBonus.binding.container, false, magicBonus.chips * 2L);
                } else {
                    magicBonus.finish();
                }
                return;
            default:
                // Opens WinnerScreen with the result JSON, or an empty string when there is none,
                // and the players as Gson JSON. It then clears scores, bid level and trick count
                // for the next game.
                NewPlaying newPlaying = (NewPlaying) this.target;
                Intent intent = new Intent(newPlaying, WinnerScreen.class);
                JSONObject jSONObject = newPlaying.resultJson;
                intent.putExtra("DATA", jSONObject != null ? jSONObject.toString() : "");
                intent.putExtra("offlineBotList", new Gson().toJson(newPlaying.players));
                newPlaying.startActivity(intent);
                newPlaying.scoreHistory.clear();
                newPlaying.scoreAdapter.notifyDataSetChanged();
                newPlaying.bidLevel = 0;
                newPlaying.trickCount = 0;
                return;
        }
    }

    @Override
    public final void OnAdShownFailed(String str) {
        switch (this.kind) {
            case 19:
                // A failed ad turns the collect buttons back on and hands over to handleFailure.
                MagicBonus magicBonus = (MagicBonus) this.target;
                magicBonus.btnCollect.setEnabled(true);
                magicBonus.btnCollectVideo.setEnabled(true);
                magicBonus.gameUtils.logEvent("Watch Video magic Box");
                magicBonus.gameUtils.handleFailure(magicBonus);
                return;
            default:
                // A failed ad on the game screen takes the same path as a shown one, so the game
                // goes on either way.
                NewPlaying newPlaying = (NewPlaying) this.target;
                Intent intent = new Intent(newPlaying, WinnerScreen.class);
                JSONObject jSONObject = newPlaying.resultJson;
                intent.putExtra("DATA", jSONObject != null ? jSONObject.toString() : "");
                intent.putExtra("offlineBotList", new Gson().toJson(newPlaying.players));
                newPlaying.startActivity(intent);
                newPlaying.scoreHistory.clear();
                newPlaying.scoreAdapter.notifyDataSetChanged();
                newPlaying.bidLevel = 0;
                newPlaying.trickCount = 0;
                return;
        }
    }

    @Override
    public final void OnRewardGranted() {
        // Only kind 19 records the reward. All other kinds ignore it.
        switch (this.kind) {
            case 19:
                ((MagicBonus) this.target).animationRunning = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void appendText(Serializable name) {
        // Length-prefixes the name, so "abc" becomes "3:abc" and names joined in the builder can
        // be split again. The length counts UTF-16 chars. target must be a StringBuilder.
        String str = (String) name;
        String str2 = str.length() + ":" + str;
        ((StringBuilder) this.target).append(str2);
    }

    @Override
    public final void onBid(SdkException sdkException) {
        sdkException.getMessage();
        sdkException.printStackTrace();
        // Any bid error is sent to the stored callbacks as a failure.
        AdTracker.reportError((DashBoardCallbacks) this.target);
    }

    @Override
    public final void onMessage(String apiResponse) {
        DashBoardCallbacks dashBoardCallbacks = (DashBoardCallbacks) this.target;
        // A null response counts as an error, not an empty reply.
        if (apiResponse != null) {
            dashBoardCallbacks.onResponse(apiResponse);
        } else {
            AdTracker.reportError(dashBoardCallbacks);
        }
    }

    @Override
    public final void onValueChanged(int resultCode, Serializable name) {
        // Codes 6, 7 and 8 arrive with a Throwable. In every case only resultCode reaches the
        // receiver.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Throwable th = (Throwable) name;
        }
        ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) this.target;
        profileInstallReceiver.setResultCode(resultCode);
    }

    @Override
    public final Object createSession() {
        BufferNode node = (BufferNode) this.target;
        // Builds a new pair from the node's connectivity reference and resource helper on every
        // call.
        return new NetworkPair((ConnectivityReference) node.connectivityRef, (ResourceHelper) node.resourceHelper);
    }

    @Override
    public final void onResult(Object obj) {
        Map map = (Map) obj;
        // Keys and values come from the same map, so strArr[i] matches iArr[i]. True becomes 0
        // (granted) and false becomes -1 (denied). For example {CAMERA=true, RECORD_AUDIO=false}
        // gives [0, -1].
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        androidx.fragment.app.OooOOoo fragmentManager = (androidx.fragment.app.OooOOoo) this.target;
        // Takes the oldest pending request. If the queue is empty, or no fragment matches its who,
        // the result is dropped.
        LaunchedRequest launchedRecord = (LaunchedRequest) fragmentManager.OooOooO.pollFirst();
        if (launchedRecord != null) {
            String str = launchedRecord.who;
            Fragment fragment = fragmentManager.OooO0OO.OooO0OO(str);
            if (fragment != null) {
                fragment.onRequestPermissionsResult(launchedRecord.requestCode, strArr, iArr);
            }
        }
    }

    @Override
    public final void onProgress(long d, long downloadedBytes) {
        long j = (d * 100) / downloadedBytes;
        ApiClient client = (ApiClient) this.target;
        ProgressListener progressListener = (ProgressListener) client.progressListener;
        // Raw byte counts are forwarded only while a listener is set and the client is not done.
        if (progressListener != null && !client.done) {
            progressListener.onProgress(d, downloadedBytes);
        }
    }

    @Override
    public final void setImageUri(Uri uri) {
        ((ContentInfo.Builder) this.target).setLinkUri(uri);
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        switch (this.kind) {
            case 2:
                tableCardImage5 presenter = (tableCardImage5) this.target;
                boolean z = false;
                // Opening the presenter's own current menu returns false without asking anyone.
                // Otherwise the submenu item's id is stored and the outer callback decides, with
                // false when there is none.
                if (subMenu != presenter.currentMenu) {
                    presenter.selectedItemId = ((SubMenuBuilder) subMenu).getItem().getItemId();
                    MenuPresenterCallback callback = presenter.callback;
                    if (callback != null) {
                        z = callback.onOpenSubMenu(subMenu);
                    }
                }
                return z;
            default:
                PopupWindowHolder stateHoisArgs = (PopupWindowHolder) this.target;
                Window.Callback callback2 = stateHoisArgs.window.getCallback();
                if (callback2 != null) {
                    callback2.onMenuOpened(108, subMenu);
                }
                // Always returns true, even when the window has no callback.
                return true;
        }
    }

    @Override
    public final void onHide() {
        DashBoard dashBoard = (DashBoard) this.target;
        dashBoard.presenter.getClass();
        // The board state changes only while GameState2 says the dashboard is active.
        if (GameState2.isActive(dashBoard)) {
            dashBoard.setBoardState(false, true);
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder subMenu, boolean z) {
        switch (this.kind) {
            case 2:
                // Closing a submenu also closes its root menu before the outer callback hears of
                // it.
                if (subMenu instanceof SubMenuBuilder) {
                    subMenu.getRootMenu().close(false);
                }
                MenuPresenterCallback callback = ((tableCardImage5) this.target).callback;
                if (callback != null) {
                    callback.onCloseMenu(subMenu, z);
                    return;
                }
                return;
            default:
                ((PopupWindowHolder) this.target).dismissMenu(subMenu);
                return;
        }
    }

    @Override
    public final void showText(String str, String str2) {
        // The text is shown through a runnable on the activity's UI thread. A failure to post it
        // is printed and swallowed.
        try {
            ((PlayWithFriends) this.target).runOnUiThread(new MultiTaskRunnable2(this, str2, str, false, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setFlags(int flags) {
        ((ContentInfo.Builder) this.target).setFlags(flags);
    }

    @Override
    public final void setExtras(Bundle extras) {
        ((ContentInfo.Builder) this.target).setExtras(extras);
    }

    /**
     * Group encoding: a start tag of wire type 3, the body written through the owner, then an end
     * tag of wire type 4 with the same field number. No length prefix is written.
     */
    public final void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        Message2 message2 = (Message2) value;
        CodedOutput codedOutput = (CodedOutput) this.target;
        codedOutput.writeRawTag(fieldNumber, 3);
        schema.writeTo(message2, codedOutput.owner);
        codedOutput.writeRawTag(fieldNumber, 4);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.target).writeRawUInt32(fieldNumber, value);
    }

    /**
     * Length-delimited encoding: a tag of wire type 2, then the byte count from measure, then the
     * body. measure must agree with what writeTo emits, or readers misframe what follows.
     */
    public final void writeMessage(int i, Object obj, MessageSchema schema) throws IOException {
        CodedOutput codedOutput = (CodedOutput) this.target;
        Message2 message2 = (Message2) obj;
        codedOutput.writeRawTag(i, 2);
        codedOutput.writeRawLength(message2.measure(schema));
        schema.writeTo(message2, codedOutput.owner);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutput codedOutput = (CodedOutput) this.target;
        codedOutput.getClass();
        // The raw bits are written as fixed 64-bit, and doubleToRawLongBits keeps NaN payloads
        // unchanged.
        codedOutput.writeRawFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.target).writeRawInt32(fieldNumber, value);
    }

    public final void writeBool(int i, boolean z) throws IOException {
        ((CodedOutput) this.target).writeRawBool(i, z);
    }

    /**
     * Passes the two's-complement bits unchanged to the unsigned varint writer, unlike
     * writeSInt64.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) this.target).writeRawUInt64(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        ((CodedOutput) this.target).writeRawBytes(fieldNumber, value);
    }

    /**
     * ZigZag maps signed to unsigned so small magnitudes stay small. For -1, (-1>>63) is -1 and
     * (-1<<1) is -2, giving 1. A value of 1 gives 2, and -2 gives 3.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) this.target).writeRawUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.target).writeRawInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) this.target).writeRawUInt64(fieldNumber, value);
    }

    public final void writeFixed64(int i, long v) throws IOException {
        ((CodedOutput) this.target).writeRawFixed64(i, v);
    }

    /**
     * Signed and unsigned fixed values share the same 8-byte bit pattern, so both use one path.
     */
    public final void writeSFixed64(int i, long v) throws IOException {
        ((CodedOutput) this.target).writeRawFixed64(i, v);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.target).writeRawFixed32(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) this.target).writeRawFixed32(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        CodedOutput codedOutput = (CodedOutput) this.target;
        codedOutput.getClass();
        codedOutput.writeRawFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * 32-bit ZigZag. For -3, (-3>>31) is -1 and (-3<<1) is -6, and -1 ^ -6 gives 5.
     */
    public final void writeSInt32(int i, int v) throws IOException {
        ((CodedOutput) this.target).writeRawUInt32(i, (v >> 31) ^ (v << 1));
    }

    @Override
    public final void onShow() {
        DashBoard dashBoard = (DashBoard) this.target;
        dashBoard.presenter.refresh(dashBoard);
    }

    @Override
    public final Matcher2 resolve(CacheLoaderRegistry ka) {
        // Kind 6 builds an asset loader that gets this object as its fetcher factory through
        // buildFetcher. Every other kind wraps the DispatchHolder target.
        switch (this.kind) {
            case 6:
                return new AssetUriLoader(0, (AssetManager) this.target, this);
            default:
                return new DispatchLoader((DispatchHolder) this.target);
        }
    }

    @Override
    public final AssetDataFetcher buildFetcher(AssetManager manager, String path) {
        return new AssetDataFetcher(manager, path, 0);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    /**
     * Login moves on to the dashboard whether the task fails or succeeds.
     */
    @Override
    public final void onError(Throwable th) {
        int i = EmailLoginScreen.requestCode;
        ((EmailLoginScreen) this.target).openDashboard();
    }

    @Override
    public final void onSuccess(Object obj) {
        String value = (String) obj;
        int i = EmailLoginScreen.requestCode;
        ((EmailLoginScreen) this.target).openDashboard();
    }

    @Override
    public final void onFailure(CloneableMarker marker, IOException call) {
        // The IOException is wrapped in a one-element array as the error event's arguments.
        Object[] args = {call};
        ((HttpResultHandler) this.target).dispatch("error", args);
    }

    @Override
    public final ObjectWrapper build() {
        return new ObjectWrapper(new DispatchHolder(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public final void onResponse(CloneableMarker call, Response response) {
        HttpResultHandler httpResultHandler = (HttpResultHandler) this.target;
        // The response is stored before the headers are sent out. A non-success status is reported
        // as an IOException whose message is the code, so a 404 gives "404". The finally block
        // closes the response even if complete throws, so complete must finish reading it before
        // it returns.
        httpResultHandler.response = response;
        httpResultHandler.dispatch("responseHeaders", response.headers().toMultimap());
        try {
            if (response.isSuccessful()) {
                HttpResultHandler.complete(httpResultHandler);
            } else {
                HttpResultHandler httpResultHandler2 = (HttpResultHandler) this.target;
                httpResultHandler2.dispatch("error", new IOException(Integer.toString(response.code())));
            }
        } finally {
            response.close();
        }
    }

    @Override
    public final void onReconnectAttempt(SdkException2 y) {
        TaskRunnable4 action = (TaskRunnable4) this.target;
        // A null error means the reconnect succeeded.
        if (y != null) {
            EmitterSource.logger.fine("reconnect attempt error");
            EmitterSource emitter = (EmitterSource) ((CountdownTask2) action.target).target;
            // On failure the emitter is marked disconnected and reset before reconnect_error is
            // sent with the error.
            emitter.connected = false;
            emitter.resetConnection();
            ((EmitterSource) ((CountdownTask2) action.target).target).emitAll("reconnect_error", y);
            return;
        }
        EmitterSource.logger.fine("reconnect success");
        EmitterSource emitter2 = (EmitterSource) ((CountdownTask2) action.target).target;
        io.socket.backo.Backoff syncHelper = emitter2.backoff;
        // The attempt count is read before the backoff reset, so the reconnect event reports how
        // many tries it took. Each stored topic is then registered again, and its handle is stored
        // in that topic's PacketLogger.
        int reconnectAttempts = syncHelper.getAttempts();
        emitter2.connected = false;
        syncHelper.reset();
        for (Map.Entry<String, PacketLogger> dispose : emitter2.emitterDisposables.entrySet()) {
            String topic = dispose.getKey();
            PacketLogger disposable = dispose.getValue();
            disposable.value = emitter2.registerEmitter(topic);
        }
        emitter2.emitAll("reconnect", Integer.valueOf(reconnectAttempts));
    }
}
