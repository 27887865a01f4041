/*
 * Most methods here cast the shared `target` to the one type their role expects, so `kind` and the
 * constructor used decide which methods can be called without a ClassCastException. The roles are
 * a multi-value map over an open-addressing hash map, building a keyset and deriving key data from
 * a key manager, logging profile-install results, storing tour progress as JSON in
 * SharedPreferences, turning raw pointer samples into changes against the previous event, and
 * keyboard, focus, selection, splash-theme and flow-forwarding helpers. The companion builds the
 * preferences target, either a plain private file or an encrypted adapter keyed by an Android
 * Keystore AES-GCM master key. The keyset methods lock on the instance because they read and
 * modify the same builder.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import com.torvavia.meet.MainActivity
import com.torvavia.meet.R
import com.google.android.material.sidesheet.SideSheetBehavior
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import javax.crypto.KeyGenerator
import kotlin.coroutines.coroutineContext
import org.json.JSONObject
import com.google.crypto.tink.Aead as AeadCipher
import com.google.crypto.tink.DeterministicAead as DeterministicCipher

/**
 * `kind` is fixed at construction and picks the role; `target` is mutable and holds the role's
 * backing object, which methods reach only through casts.
 */
class PrefsStore(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
) : ChainedFlow, Collector, Chain, Source {

    /**
     * Picks a default backing object for `kind`: 5 gives an access-ordered LinkedHashMap, 9 a
     * VersionedHelper built with 0 on API 28 and above and 1 below, 10 the LongObjectMap read by
     * `produce`, 16 the OpenHashMap used by `add`, `remove` and `removeFromAll`, 27 null, and
     * every other kind a SparseArray with initial capacity 10.
     */
    constructor(kind: Int) : this(
        kind = kind,
        target =
            when (kind) {
                // With accessOrder true, each read moves the entry to the end, so iteration runs
                // from least to most recently used.
                5 ->
                    LinkedHashMap<Any?, Any?>(
                        /* initialCapacity = */ 0,
                        /* loadFactor = */ 0.75f,
                        /* accessOrder = */ true,
                    )
                9 ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        VersionedHelper(0)
                    else VersionedHelper(1)
                10 -> LongObjectMap(null)
                16 -> OpenHashMap()
                27 -> null
                else -> SparseArray<Any?>(10)
            },
    )

    /**
     * A kind of 26 yields plain SharedPreferences; any other kind runs the full Keystore and
     * keyset setup on the calling thread.
     */
    constructor(context: Context, kind: Int) : this(
        kind = kind,
        target = context.setupSecurePreferences(kind),
    )

    /**
     * Accepts the manager only if it has a factory for `primitiveClass`; passing Void's class
     * skips that check.
     */
    constructor(manager: KeyManager, primitiveClass: Class<*>) : this(
        kind = 1,
        target = manager,
    ) {
        if (
            !manager.primitiveFactories.keys.contains(primitiveClass) &&
            Void::class.java != primitiveClass
        ) {
            throw IllegalArgumentException(
                "Given internalKeyMananger " + manager.toString() +
                    " does not support primitive class " + primitiveClass.name
            )
        }
    }

    /**
     * Kind 23 wraps the producer in a ScopedValue bound to EmptyScope.
     */
    constructor(producer: ValueProducer) : this(
        kind = 23,
        target = ScopedValue(EmptyScope.INSTANCE, producer),
    )

    /**
     * Kind 21; the target comes from `createViewTarget`, which depends on the API level.
     */
    constructor(view: View) : this(
        kind = 21,
        target = createViewTarget(view),
    )

    /**
     * Kind 28 holds a spring animator, which `get` returns for this kind.
     */
    constructor(dampingRatio: Float, stiffness: Float) : this(
        kind = 28,
        target = SpringFloatAnimator(dampingRatio, stiffness, 0.01f),
    )

    constructor(sideSheetBehavior: SideSheetBehavior<*>) : this(
        kind = 19,
        target = sideSheetBehavior,
    ) {
        PostedTask(10, this)
    }

    /**
     * The code is turned into a name for the log message; codes not listed, such as 9, log an
     * empty message.
     */
    override fun onResult(resultCode: Int, diagnosticsObj: Any?) {
        val code =
            when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        when (resultCode) {
            // Only codes 6, 7 and 8 log at error level with `diagnosticsObj` as the cause, so the
            // caller must pass a Throwable or null for these codes; all other codes log at debug
            // level without it.
            6, 7, 8 -> {
                Log.e("ProfileInstaller", code, diagnosticsObj as Throwable?)
            }
            else -> {
                Log.d("ProfileInstaller", code)
            }
        }
        (this.target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The index is ignored; the single held animator is returned for any index.
     */
    override fun get(index: Int): FloatAnimator =
        when (this.kind) {
            28 -> this.target as SpringFloatAnimator
            else -> this.target as FloatAnimator
        }

    /** Adds [value] under [key]; several values for one key are kept in a set. */
    fun add(key: Any?, value: Any?) {
        // `findInsertIndex` returns the slot of an existing key, or the bitwise complement of a
        // free slot when the key is absent, so a negative index means insert.
        val map = this.target as OpenHashMap
        val index = map.findInsertIndex(key)
        val inserting = index < 0
        val existing = if (inserting) null else map.values[index]
        var newValue = value
        // One value is stored bare. A second value that is a different reference upgrades the
        // entry to an OpenHashSet, and the same reference leaves it unchanged. A present key whose
        // value is null is simply overwritten.
        if (existing != null) {
            if (existing is OpenHashSet) {
                existing.add(value)
                newValue = existing
            } else if (existing !== value) {
                val set = OpenHashSet()
                set.add(existing)
                set.add(value)
                newValue = set
            } else {
                newValue = existing
            }
        }
        if (inserting) {
            // Decodes the complement back into a slot, for example -4.inv() = 3.
            val insertionIndex = index.inv()
            map.keys[insertionIndex] = key
            map.values[insertionIndex] = newValue
            return
        }
        map.values[index] = newValue
    }

    /**
     * Returns true only if something was removed. A key is dropped when its set becomes empty or
     * its single value equals `value`; here the single value is compared with equals, while `add`
     * compares references.
     */
    fun remove(key: Any?, value: Any?): Boolean {
        val map = this.target as OpenHashMap
        val existing = map.get(key)
        if (existing != null) {
            if (existing is OpenHashSet) {
                val removed = existing.remove(value)
                if (removed && existing.isEmpty()) {
                    map.remove(key)
                }
                return removed
            }
            if (existing == value) {
                map.remove(key)
                return true
            }
        }
        return false
    }

    /** Removes [value] from every key and drops keys left without values. */
    fun removeFromAll(value: Any?) {
        val map = this.target as OpenHashMap
        val metadata = map.metadata
        // Groups 0 through `metadata.size - 2` are scanned; an array with fewer than two entries
        // means there is nothing to visit.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slot = metadata[groupIndex]
                // Each group packs 8 control bytes; a byte below 0x80 marks a used slot.
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Groups before the last one contribute 8 slots. For the last one, (0).inv()
                    // ushr 31 = 1, so 7 slots are checked. For example, with lastIndex 2 and
                    // groupIndex 0 the difference is -2, (-2).inv() = 1, 1 ushr 31 = 0, giving 8.
                    val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // The low byte is the control byte of the current slot, and shifting right
                        // by 8 at the end of each pass moves to the next slot in the group.
                        if ((slot and 0xffL) < 128L) {
                            val index = (groupIndex shl 3) + j
                            val existing = map.values[index]
                            // A set entry is emptied by removing `value` from it; a bare entry
                            // counts as empty only when it is the same reference as `value`.
                            val empty =
                                if (existing is OpenHashSet) {
                                    existing.remove(value)
                                    existing.isEmpty()
                                } else {
                                    existing === value
                                }
                            if (empty) {
                                map.removeValueAt(index)
                            }
                        }
                        slot = slot shr 8
                    }
                    // A short count marks the final group, so the scan stops after it.
                    if (count != 8) {
                        return
                    }
                }
                if (groupIndex == lastIndex) {
                    return
                }
                groupIndex++
            }
        }
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun addKey(template: KeyTemplateProto) {
        val key =
            synchronized(this) {
                newKey(PrimitiveRegistry.newKeyData(template), template.getOutputPrefixType())
            }
        val builder: MessageBuilder = this.target as KeysetBuilder
        builder.copyOnWrite()
        (builder.instance as KeysetProto).addKey(key)
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun newKey(keyData: KeyDataProto, outputPrefixType: PrefixType): KeysetKey {
        val keyId =
            synchronized(this) {
                var id = RandomIds.nextInt()
                while (keyIdExists(id)) {
                    id = RandomIds.nextInt()
                }
                id
            }
        if (outputPrefixType == PrefixType.UNKNOWN_PREFIX) {
            throw GeneralSecurityException("unknown output prefix type")
        }
        val builder = KeysetKey.newBuilder()
        builder.copyOnWrite()
        (builder.instance as KeysetKey).setKeyData(keyData)
        builder.copyOnWrite()
        (builder.instance as KeysetKey).setKeyId(keyId)
        builder.copyOnWrite()
        (builder.instance as KeysetKey).setEnabledStatus()
        builder.copyOnWrite()
        (builder.instance as KeysetKey).setOutputPrefixType(outputPrefixType)
        return builder.build() as KeysetKey
    }

    @Synchronized
    fun getKeysetHandle(): KeysetHandle =
        KeysetHandle.fromKeyset((this.target as KeysetBuilder).build() as KeysetProto)

    /**
     * Does nothing when no view is held; flag 0 requests the default hide behaviour.
     */
    fun hideKeyboard() {
        val view = this.target as View?
        if (view != null) {
            val imm =
                view.context
                    .getSystemService(
                        android.content.Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The activity switches theme only when `postSplashScreenTheme` resolves to a non-zero
     * resource id; otherwise the current theme is kept.
     */
    fun applySplashTheme() {
        val typed = TypedValue()
        val act = this.target as MainActivity
        val theme = act.theme
        theme.resolveAttribute(
            R.attr.windowSplashScreenBackground,
            typed,
            true,
        )
        if (
            theme.resolveAttribute(
                R.attr.windowSplashScreenAnimatedIcon,
                typed,
                true,
            )
        ) {
            theme.getDrawable(typed.resourceId)
        }
        theme.resolveAttribute(
            R.attr.splashScreenIconSize,
            typed,
            true,
        )
        if (
            theme.resolveAttribute(
                R.attr.postSplashScreenTheme,
                typed,
                true,
            )
        ) {
            val postId = typed.resourceId
            if (0 != postId) act.setTheme(postId)
        }
    }

    /**
     * A user id that is empty or only whitespace maps to one shared anonymous key, so all such
     * users read and write the same entry.
     */
    fun prefixKey(userId: String): String =
        "fs_tour:meet:" + (if (userId.isBlank()) "anon" else userId)

    /**
     * Scans the keyset's key list linearly under the instance lock, so the cost grows with the
     * number of keys.
     */
    fun keyIdExists(id: Int): Boolean {
        synchronized(this) {
            for (key in
                Collections.unmodifiableList(
                    ((this.target as KeysetBuilder).instance as KeysetProto).getKeyList()
                )) {
                if ((key as KeysetKey).getKeyId() == id) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A missing, blank or unparsable entry yields a default TourProgress; `runCatching` turns any
     * parse failure into that default instead of an exception.
     */
    fun loadState(userId: String): TourProgress {
        val source = this.target as SharedPreferences
        val raw = source.getString(prefixKey(userId), null)
        if (raw != null && !raw.isBlank()) {
            return runCatching {
                TourProgressJson.fromJson(JSONObject(raw))
            }.getOrDefault(TourProgress())
        }
        return TourProgress()
    }

    /**
     * Despite being suspend, it reads preferences synchronously on the caller's dispatcher.
     */
    suspend fun readState(userId: String): TourProgress = loadState(userId)

    @Throws(GeneralSecurityException::class)
    fun newKeyData(serializedKeyFormat: SerializedBytes): KeyDataProto {
        val manager = this.target as KeyManager
        val builder: MessageBuilder
        val managerKind: Int
        try {
            val factory = manager.keyFactory()
            val format = factory.parseKeyFormat(serializedKeyFormat)
            factory.validateKeyFormat(format)
            val key = factory.createKey(format)
            builder = KeyDataProto.newBuilder()
            val typeUrl = manager.getKeyType()
            builder.copyOnWrite()
            (builder.instance as KeyDataProto).setTypeUrl(typeUrl)
            val value = key.toByteString()
            builder.copyOnWrite()
            (builder.instance as KeyDataProto).setValue(value)
            managerKind = manager.kind
        } catch (e: InvalidProtoException) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
        // Managers of kind 8 or 9 mark the material as REMOTE; every other kind marks it
        // SYMMETRIC.
        val materialType =
            when (managerKind) {
                8, 9 -> MaterialType.REMOTE
                else -> MaterialType.SYMMETRIC
            }
        builder.copyOnWrite()
        (builder.instance as KeyDataProto).setKeyMaterialType(materialType)
        return builder.build() as KeyDataProto
    }

    fun noop() {}

    /**
     * Builds one change per sample by pairing it with the state that `target` kept for that
     * pointer id. A pointer with no stored state reports its own time and position as previous,
     * with previousDown false. For example, id 3 stored down at time 100 and now up at time 116
     * gives previousTime 100, previousDown true, and its entry is then removed.
     */
    fun produce(event: PointerEvents, positionCalculator: PositionCalculator): PointerEvents {
        val previousData = this.target as LongObjectMap
        val samples = event.pointers as ArrayList<*>
        val changes = LongObjectMap(samples.size)
        val size = samples.size
        for (i in 0 until size) {
            val sample = samples[i] as PointerSample
            val id = sample.id
            val previous = previousData.get(id) as PreviousPointer?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousTime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousTime = previous.uptime
                previousDown = previous.down
                // Stored positions are in screen coordinates, so they are converted to local
                // coordinates before they are compared with the sample's local position.
                previousPosition = positionCalculator.screenToLocal(previous.positionOnScreen)
            }
            val changeId = sample.id
            changes.set(
                changeId,
                PointerChange(
                    changeId,
                    sample.uptime,
                    sample.position,
                    sample.down,
                    sample.pressure,
                    previousTime,
                    previousPosition,
                    previousDown,
                    sample.type,
                    sample.historical,
                    sample.scrollDelta,
                    sample.originalEventPosition,
                ),
            )
            val down = sample.down
            // Only pointers that are still down keep state, so a lifted pointer that reappears is
            // treated as new.
            if (down) {
                previousData.set(id, PreviousPointer(sample.uptime, sample.positionOnScreen, down))
            } else {
                previousData.remove(id)
            }
        }
        return PointerEvents(17, changes, event, false)
    }

    /**
     * Text editors, or any view in edit mode, take focus themselves. Otherwise the current focus
     * in the window is used, with the content root as a fallback. The follow-up task is posted
     * only if that view's window has focus.
     */
    fun focusView() {
        val v = this.target as View? ?: return
        val focus =
            (if (v.isInEditMode || v.onCheckIsTextEditor()) {
                v.requestFocus()
                v
            } else {
                v.rootView.findFocus()
            })
                ?: v.rootView.findViewById<View?>(
                    android.R.id.content
                )
        if (null != focus && focus.hasWindowFocus()) {
            focus.post(PostedTask(11, focus))
        }
    }

    /**
     * After adjusting the selection for the dragged handle, the handle shows as a cursor when the
     * resulting range is collapsed and as a selection otherwise.
     */
    fun updateSelection(value: EditorValue, position: Long, isStartHandle: Boolean, adjustment: SelectionRule) {
        val controller = this.target as SelectionController
        controller.setHandleState(
            if (TextRanges.isCollapsed(controller.adjustSelection(value, position, isStartHandle, false, adjustment, false)))
                HandleMode.Cursor
            else HandleMode.Selection
        )
    }

    suspend fun saveState(
        userId: String,
        state: TourProgress,
    ) {
        val editor = (this.target as SharedPreferences).edit()
        val key = prefixKey(userId)
        val json = JSONObject()
        // Sets are stored as comma-joined strings, so an element that contains a comma would not
        // separate back into the same elements.
        json.put("completed", state.completed.joinToString(","))
        json.put("dismissed", state.dismissed.joinToString(","))
        val seen = JSONObject()
        // Keys of `seen` must be Strings and values Numbers, otherwise the casts throw before
        // anything is written.
        for ((k, v) in state.seen) seen.put(k as String, (v as Number).toLong())
        json.put("seen", seen)
        json.put("lastTipAt", state.lastTipAt)
        json.put("tipsEnabled", state.tipsEnabled)
        json.put("autoStarted", state.autoStarted)
        // `apply` writes to disk asynchronously, so the call returns before the data is persisted.
        editor.putString(key, json.toString()).apply()
    }

    override fun getDelegate(): Chain {
        return (this.target as ChainedFlow).getDelegate()
    }

    override suspend fun collectFlow(collector: Collectable): Any? {
        // The downstream collector is wrapped in a ForwardingCollector before collection is
        // delegated to the held flow.
        return (this.target as ChainedFlow).collectFlow(ForwardingCollector(collector, null, 0))
    }

    override suspend fun invokeFlow(collector: Emitter) {
        // The emitter is bound to the current coroutine context, and `finally` releases it even
        // when collection throws or is cancelled.
        val safeEmitter = SafeEmitter(collector, coroutineContext)
        try {
            (this.target as Collectable).collectInto(safeEmitter)
        } finally {
            safeEmitter.releaseIntercepted()
        }
    }

    private companion object {
        /**
         * Any kind other than 26 builds an encrypted store. A 256-bit AES-GCM master key is
         * created in the Android Keystore if it is absent, two keysets are built in the same
         * preferences file, and preference names are then encrypted deterministically with AES-SIV
         * while values use AES-GCM AEAD.
         */
        private fun Context.setupSecurePreferences(kind: Int): Any {
            return when (kind) {
                26 -> {
                    applicationContext.getSharedPreferences("torvavia_tourkit", Context.MODE_PRIVATE)
                }
                else -> {
                    applicationContext
                    val spec =
                        KeyGenParameterSpec.Builder(
                            "_androidx_security_master_key_",
                            3,
                        )
                            .setBlockModes("GCM")
                            .setEncryptionPaddings("NoPadding")
                            .setKeySize(256)
                            .build()
                    if (spec == null) {
                        throw NullPointerException("KeyGenParameterSpec was null after build() check")
                    }
                    // Each check rejects a spec that differs from the required shape: a 256-bit
                    // key, GCM mode, encrypt and decrypt purposes, no padding, and no
                    // per-operation user authentication.
                    if (spec.keySize != 256) {
                        throw IllegalArgumentException(
                            "invalid key size, want 256 bits got " + spec.keySize + " bits"
                        )
                    }
                    if (!Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
                        Failures.invalidArgument(
                            "invalid block mode, want GCM got ",
                            Arrays.toString(spec.blockModes),
                        )
                        throw NullPointerException()
                    }
                    if (spec.purposes != 3) {
                        Failures.invalidArgumentCode(
                            spec.purposes,
                            "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ",
                        )
                        throw NullPointerException()
                    }
                    if (!Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
                        Failures.invalidArgument(
                            "invalid padding mode, want NoPadding got ",
                            Arrays.toString(spec.encryptionPaddings),
                        )
                        throw NullPointerException()
                    }
                    if (
                        spec.isUserAuthenticationRequired &&
                        spec.userAuthenticationValidityDurationSeconds < 1
                    ) {
                        Failures.invalidArgumentMessage(
                            "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
                        )
                        throw NullPointerException()
                    }
                    // Checking for the alias and generating the key happen under one global lock,
                    // so concurrent callers cannot both generate a key for the same alias.
                    synchronized(KeyLock.KEY_GEN_LOCK) {
                        val keyId = spec.keystoreAlias
                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        // The AndroidKeyStore must be loaded, here with no parameters, before its
                        // aliases can be queried.
                        keyStore.load(null)
                        if (!keyStore.containsAlias(keyId)) {
                            try {
                                val keyGen =
                                    KeyGenerator.getInstance(
                                        "AES",
                                        "AndroidKeyStore",
                                    )
                                keyGen.init(spec)
                                keyGen.generateKey()
                            } catch (pe: ProviderException) {
                                throw GeneralSecurityException(
                                    pe.message,
                                    pe,
                                )
                            }
                        }
                    }
                    val keyId = spec.keystoreAlias
                    DeterministicCipherConfig.initMarker
                    PrimitiveRegistry.registerPrimitiveWrapper(DeterministicCipherWrapper.WRAPPER)
                    // The AES-SIV key manager is registered only when FIPS mode is off.
                    if (!FipsMode.isEnabled()) {
                        val factories = arrayOf(PrimitiveFactory(6, DeterministicCipher::class.java))
                        PrimitiveRegistry.registerKeyManager(
                            KeyManager(AesSivKeyProto::class.java, factories, 6),
                            true,
                        )
                    }
                    AeadCipherConfig.register()
                    val context = applicationContext

                    val keyBuilder = EncryptedPrefsBuilder()
                    keyBuilder.keyTemplate = KeyTemplateCatalog.get("AES256_SIV")
                    if (context == null) {
                        Failures.invalidArgumentMessage("need an Android context")
                        throw NullPointerException()
                    }
                    keyBuilder.context = context
                    keyBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
                    keyBuilder.prefFileName = "finitemeet.secure.session"
                    val keyUri = "android-keystore://" + keyId
                    if (!keyUri.startsWith("android-keystore://")) {
                        Failures.invalidArgumentMessage("key URI must start with android-keystore://")
                        throw NullPointerException()
                    }
                    keyBuilder.masterKeyUri = keyUri
                    val keyManager = keyBuilder.build()
                    // The handle is read while holding the manager's lock, so the keyset builder
                    // does not change during `build`.
                    val keysetHandle =
                        synchronized(keyManager) {
                            (keyManager.manager as PrefsStore).getKeysetHandle()
                        }

                    val valueBuilder = EncryptedPrefsBuilder()
                    valueBuilder.keyTemplate = KeyTemplateCatalog.get("AES256_GCM")
                    valueBuilder.context = context
                    valueBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__"
                    valueBuilder.prefFileName = "finitemeet.secure.session"
                    val valueUri = "android-keystore://" + keyId
                    if (!valueUri.startsWith("android-keystore://")) {
                        Failures.invalidArgumentMessage("key URI must start with android-keystore://")
                        throw NullPointerException()
                    }
                    valueBuilder.masterKeyUri = valueUri
                    val valueManager = valueBuilder.build()
                    val valueKeysetHandle =
                        synchronized(valueManager) {
                            (valueManager.manager as PrefsStore).getKeysetHandle()
                        }

                    // A deterministic cipher encrypts the same name to the same ciphertext, which
                    // lets an encrypted preference name be found again; values use randomized
                    // AEAD.
                    val keyCipher =
                        keysetHandle.getPrimitive(
                            DeterministicCipher::class.java,
                        ) as DeterministicCipher
                    val valueCipher =
                        valueKeysetHandle.getPrimitive(
                            AeadCipher::class.java,
                        ) as AeadCipher
                    // The adapter wraps the same file that holds both keysets, taking the value
                    // cipher first and the key cipher second.
                    EncryptedPrefsAdapter(
                        context.getSharedPreferencesFinite(),
                        valueCipher,
                        keyCipher,
                    )
                }
            }
        }

        private fun Context.getSharedPreferencesFinite(): SharedPreferences =
            getSharedPreferences("finitemeet.secure.session", Context.MODE_PRIVATE)

        /**
         * From API 30 a dedicated keyboard controller of kind 20 is used; older versions get a
         * nested PrefsStore of kind 20 that holds the view.
         */
        private fun createViewTarget(view: View): Any {
            val v = view
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller = KeyboardControllerApi30(20, v)
                controller.view = v
                controller
            } else {
                PrefsStore(20, v)
            }
        }
    }
}
