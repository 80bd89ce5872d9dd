/*
 * Implements many unrelated callback, factory and flow interfaces in one class, with each
 * constructor fixing an integer kind and storing a matching delegate in target. Most methods only
 * cast target to the type they need and forward to it, so a method called on an instance built for
 * another kind fails with a ClassCastException. onCloseMenu, onOpenSubMenu, collect and toString
 * also branch on kind. Both fields are public, and target is mutable, so the delegate can be
 * swapped after construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lottie.cache

import android.content.ContentProviderClient
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.RemoteException
import android.os.SystemClock
import android.util.Base64
import android.view.MenuItem
import android.widget.EditText
import androidx.leanback.widget.m0_2
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.google.android.material.shape.AdjustedCornerSize
import com.google.android.material.shape.CornerSize
import app.drawable.state.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import androidx.appcompat.app.AppCompatDelegate
import appcompat.AppCompatDelegateImpl
import collect.CollectorAdapter
import collections.ListValues
import com.britetro.falconprotv.ui.movies.MoviesBaseFragment
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import config.Settings
import factory.ObjectFactory
import fragment.FragmentManager
import fragment.LaunchedFragmentInfo
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.update
import logging.Logger
import measurement.DeferredTask
import measurement.NetworkResponseListener
import measurement.ResponseHandler
import menu.CascadingMenuInfo
import menu.CascadingMenuPopup
import menu.MenuBuilder
import menu.MenuItemImpl
import menu.MenuPresenterCallback
import menu.SubMenuBuilder
import network.FetchClient
import org.json.JSONObject
import pair.ValuePair
import provider.QueryWrapper
import reactive.SourceFlow
import reactive.SourceValue
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import androidx.activity.result.ActivityResultCallback
import runtime.ComposedInstance
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.driver.SupportSQLiteConnection
import strings.TextJoiner
import util.ValueSupplier
import widget.ActionMenuPresenter
import widget.AvailabilityCheck
import widget.MenuItemHoverListener
import widget.QueryTextListener

// Shared implementation whose behaviour is selected by [kind]; [target] holds the delegate for that kind.
class JobServiceHolder(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : m0_2, Flow<Any?>, Glide.RequestOptionsFactory, QueryTextListener, ValueSupplier, MenuPresenterCallback,
    NetworkResponseListener, MenuItemHoverListener, ActivityResultCallback<Any?>, ObjectFactory, ComponentFactory<Any?>,
    AvailabilityCheck, SQLiteDriver, QueryWrapper {

    /**
     * Kind 12 with a null target, which build() and close() both accept.
     */
    constructor() : this(12, null)
    /**
     * Only the holder is kept, as kind 0; fetchClient is not stored, and fromInputStream later
     * casts target back to ConsentSettingsHolder.
     */
    constructor(holder: ConsentSettingsHolder, fetchClient: FetchClient) : this(0, holder)
    /**
     * Kind 9, holding a new AtomicBoolean seeded with value.
     */
    constructor(value: Boolean) : this(9, AtomicBoolean(value))
    constructor(editText: EditText) : this(17, SourceFlow(editText))
    /**
     * Kind 25 keeps the suspend block, which collect runs on a SafeCollector in its non-2 branch.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(25, block)
    /**
     * Kind 8 holds a state flow of size zeroed counters indexed by table id, which
     * incrementVersions bumps.
     */
    constructor(size: Int) : this(8, MutableStateFlow(IntArray(size)))
    /**
     * Kind 26; open() validates file names against this helper and connects to its writable
     * database.
     */
    constructor(openHelper: SupportSQLiteOpenHelper) : this(26, openHelper)
    // Constructor for provider
    constructor(context: Context, uri: Uri) : this(
        20,
        context.contentResolver.acquireUnstableContentProviderClient(uri)
    )

    /**
     * Kind 11 lets the delegate close its action menu. Any other kind closes the whole menu chain
     * when a submenu closes, then forwards to the presenter's callback if one is set.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        when (kind) {
            11 -> {
                val holder = target as AppCompatDelegateImpl
                holder.checkCloseActionMenu(menu)
            }
            else -> {
                // Closing from the root of the submenu's parent dismisses every level, not just
                // the nested submenu.
                if (menu is SubMenuBuilder) {
                    menu.parentMenu.getRootMenu().close(false)
                }
                val callback = (target as ActionMenuPresenter).callback
                callback?.onCloseMenu(menu, allMenusAreClosing)
            }
        }
    }

    /**
     * Forwards all five arguments unchanged to the ResponseHandler in target.
     */
    override fun onResponse(
        request: String,
        statusCode: Int,
        t: Throwable?,
        body: ByteArray?,
        header: Map<String, List<String>>?
    ) {
        val adapter = target as ResponseHandler
        adapter.handleResponse(request, statusCode, t, body, header)
    }

    /**
     * Returns the stored RequestOptions instance itself, or a new default one when target is null.
     */
    override fun build(): RequestOptions = (target as RequestOptions?) ?: RequestOptions()

    /**
     * Turns the permission-name-to-granted map into the arrays of the older fragment permission
     * callback. Keys and values come from the same map, so index i pairs them, e.g. {CAMERA=true,
     * RECORD_AUDIO=false} gives grantResults [PERMISSION_GRANTED, PERMISSION_DENIED].
     */
    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val map = result as Map<String, Boolean>
        val fragmentManager = target as FragmentManager
        val permissions = map.keys.toTypedArray()
        val grants = ArrayList(map.values)
        val grantResults = IntArray(grants.size)
        for (idx in grants.indices) {
            grantResults[idx] =
                if (grants[idx]) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        // Takes the oldest pending launch; if the queue is empty or its fragment is no longer in
        // the store, the result is dropped.
        val pending = fragmentManager.launchedFragments.pollFirst() as LaunchedFragmentInfo? ?: return
        val fragment = fragmentManager.fragmentStore.findFragmentByWho(pending.who) ?: return
        fragment.onRequestPermissionsResult(pending.requestCode, permissions, grantResults)
    }

    /**
     * target may be null, because acquireUnstableContentProviderClient returns null when no
     * provider matches the uri.
     */
    override fun close() {
        val client = target as ContentProviderClient?
        client?.close()
    }

    /**
     * Drops callbacks posted with this menu as token, which cancels the delayed submenu switch
     * scheduled by onItemHoverEnter.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        val popup = target as CascadingMenuPopup
        popup.subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Kind 11 tells the window callback that the support action bar menu opened and reports true.
     * Otherwise the result is false when subMenu is the presenter's own menu or no callback is
     * set. subMenu must then be a SubMenuBuilder, and its item id is recorded before the callback
     * is asked.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        return when (kind) {
            11 -> {
                val holder = target as AppCompatDelegateImpl
                holder.window.callback?.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu)
                true
            }
            else -> {
                val holder = target as ActionMenuPresenter
                var opened = false
                if (subMenu !== holder.menu) {
                    holder.openSubMenuId = (subMenu as SubMenuBuilder).item.id
                    val callback = holder.callback
                    if (callback != null) {
                        opened = callback.onOpenSubMenu(subMenu)
                    }
                }
                opened
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            2 -> {
                val holder = target as SourceFlow
                holder.collect(CollectorAdapter(0, collector))
            }
            else -> {
                // Wrapping the collector with the current coroutine context lets emissions from
                // the block be checked against it; the finally releases the wrapper even when the
                // block throws.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    /**
     * Builds a new ComposedInstance on each call from the pair's first value as Settings and its
     * second as SourceValue.
     */
    override fun newInstance(): Any {
        val pair = target as ValuePair
        return ComposedInstance(pair.first as Settings, pair.second as SourceValue)
    }

    /**
     * Looks up the ConnectivityManager from the stored context on every call.
     */
    override fun get(): Any? {
        val context = target as Context
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * A non-empty query marks the view model active, stores it as pending and starts a search. An
     * empty query clears the pending query and reloads the selected category, or does nothing when
     * no category is selected. Returning false reports the change as unhandled to the search
     * widget.
     */
    override fun onQueryTextChange(query: String): Boolean {
        val holder = target as MoviesBaseFragment
        if (query.isNotEmpty()) {
            val viewModel = holder.viewModel
            val bytes = query.toByteArray()
            String(Base64.encode(bytes, 0))
            viewModel.setActive(true)
            viewModel.pendingSearchQuery = query
            viewModel.searchMovies(query)
        } else {
            val selected = holder.selectedCategory
            if (selected != null) {
                val viewModel = holder.viewModel
                val catId = selected.catId
                viewModel.pendingSearchQuery = null
                viewModel.loadCategoryMovies(catId)
            }
        }
        return false
    }

    /**
     * A null databaseName means the helper is in-memory, so only ":memory:" is accepted. Otherwise
     * the name must match exactly or by last path segment, e.g. "/data/db/app.db" and "app.db"
     * both end in "app.db" and pass. The connection then wraps the writable database, whichever
     * matching name was given.
     */
    override fun open(fileName: String): SQLiteConnection {
        val holder = target as SupportSQLiteOpenHelper
        val databaseName = holder.databaseName
        if (databaseName == null) {
            require(fileName == ":memory:") {
                "This driver is configured to open an in-memory database but " +
                    "a file-based named '" + fileName + "' was requested."
            }
        } else if (databaseName != fileName &&
            databaseName.substringAfterLast('/') != fileName.substringAfterLast('/')
        ) {
            throw IllegalArgumentException(
                "This driver is configured to open a database named '" +
                    holder.databaseName +
                    "' but '" + fileName + "' was requested."
            )
        }
        return SupportSQLiteConnection(holder.writableDatabase)
    }

    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // A null client yields a null cursor instead of failing.
        val provider = target as ContentProviderClient? ?: return null
        return try {
            // The selection is fixed to one placeholder, so selectionArgs must carry exactly one
            // value; sort order and cancellation signal are null.
            provider.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            // A RemoteException from a dead or failing provider is reported as no result.
            null
        }
    }

    /**
     * Copies the elements of target into a fresh ArrayList before building the values; container
     * is not used.
     */
    override fun create(container: ComponentContainer): Any? {
        val list = ArrayList<Any?>()
        list.addAll(target as List<*>)
        return ListValues.from(list)
    }

    override fun isAvailable(): Boolean = true

    /**
     * Writes entries as key=value pairs, with the joiner's separator only between pairs, e.g.
     * entries a→1 and b→2 with separator "&" give "a=1&b=2". An empty iterator appends nothing,
     * and every element must be a Map.Entry.
     */
    @Throws(IOException::class)
    fun appendTo(builder: StringBuilder, iterator: Iterator<*>) {
        val joiner = target as TextJoiner
        if (iterator.hasNext()) {
            val first = iterator.next() as Map.Entry<*, *>
            builder.append(TextJoiner.stringify(first.key))
            builder.append("=")
            builder.append(TextJoiner.stringify(first.value))
            while (iterator.hasNext()) {
                builder.append(joiner.separator)
                val entry = iterator.next() as Map.Entry<*, *>
                builder.append(TextJoiner.stringify(entry.key))
                builder.append("=")
                builder.append(TextJoiner.stringify(entry.value))
            }
        }
    }

    /**
     * Clears every pending hover callback, finds the hovered menu among the shown menus and
     * ignores menus not shown. It then posts a DeferredTask for 200 ms later with the menu as
     * token, so onItemHoverExit can cancel it.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl) {
        val popup = target as CascadingMenuPopup
        val handler = popup.subMenuHoverHandler
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        // Locate the hovered menu among the menus currently shown.
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showingMenus[index] as CascadingMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The menu after the hovered one is passed on, or null when the hovered menu is last, e.g.
        // showing [A, B, C]: hovering B passes C, hovering C passes null.
        index++
        val nextInfo = if (index < showingMenus.size) showingMenus[index] as CascadingMenuInfo else null
        handler.postAtTime(DeferredTask(this, nextInfo, item, menu, 9), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Relative corner sizes are returned unchanged; any other size is reduced by the drawable's
     * stroke inset through a negative adjustment.
     */
    fun adjustCornerSize(cornerSize: CornerSize): CornerSize {
        if (cornerSize is RelativeCornerSize) return cornerSize
        val drawable = target as MaterialShapeDrawable
        return AdjustedCornerSize(-drawable.getStrokeInsetLength(), cornerSize)
    }

    /**
     * Zip is chosen by a zip MIME type or a URL path ending in ".lottie", gzip by a gzip MIME type
     * or ".tgs", and JSON otherwise. A null contentType counts as JSON, and the query string is
     * cut first, so "anim.tgs?v=2" selects gzip. With a cacheKey the stream is first written to a
     * temp cache file and parsed from it using url as key; without one it is parsed directly with
     * no key.
     */
    @Throws(IOException::class)
    fun fromInputStream(
        context: Context,
        url: String,
        stream: InputStream,
        contentType: String?,
        cacheKey: String?
    ): LottieResult<LottieComposition> {
        val holder = target as ConsentSettingsHolder
        val mimeType = contentType ?: "application/json"
        val extension: FileExtension
        val result: LottieResult<LottieComposition>
        if (!mimeType.contains("application/zip") && !mimeType.contains("application/x-zip") &&
            !mimeType.contains("application/x-zip-compressed") && !url.split("?")[0].endsWith(".lottie")
        ) {
            if (!mimeType.contains("application/gzip") && !mimeType.contains("application/x-gzip") &&
                !url.split("?")[0].endsWith(".tgs")
            ) {
                Logger.debug()
                extension = FileExtension.JSON
                result = if (cacheKey != null) {
                    val tempFile = holder.writeToCache(url, stream, extension)
                    LottieCompositionFactory.fromJsonInputStreamSync(FileInputStream(tempFile.absolutePath), url)
                } else {
                    LottieCompositionFactory.fromJsonInputStreamSync(stream, null)
                }
            } else {
                Logger.debug()
                extension = FileExtension.GZIP
                result = if (cacheKey != null) {
                    val tempFile = holder.writeToCache(url, stream, extension)
                    LottieCompositionFactory.fromJsonInputStreamSync(GZIPInputStream(FileInputStream(tempFile)), url)
                } else {
                    LottieCompositionFactory.fromJsonInputStreamSync(GZIPInputStream(stream), null)
                }
            }
        } else {
            Logger.debug()
            extension = FileExtension.ZIP
            result = if (cacheKey != null) {
                val tempFile = holder.writeToCache(url, stream, extension)
                LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(FileInputStream(tempFile)), url)
            } else {
                LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(stream), null)
            }
        }

        // Cache file renaming logic
        if (cacheKey != null && result.value != null) {
            // Only after a successful parse with a cacheKey is the temp file renamed to its final
            // name by stripping ".temp" from its path. A failed rename is only logged, and the
            // parsed result is still returned.
            val cacheFilename = ConsentSettingsHolder.cacheFileName(url, extension, true)
            val file = File(holder.getCacheDirectory(), cacheFilename)
            val renamed = file.absolutePath.replace(".temp", "")
            val newFile = File(renamed)
            val success = file.renameTo(newFile)
            newFile.toString()
            Logger.debug()
            if (!success) {
                val message = "Unable to rename cache file " + file.absolutePath + " to " + newFile.absolutePath + "."
                Logger.warning(message)
            }
        }
        return result
    }

    /**
     * An empty set returns before touching the flow, so collectors see no update. The array is
     * replaced rather than changed in place, so the state flow sees a new value; ids outside 0
     * until size are ignored. Example: [0, 3, 1] with ids {0, 2} becomes [1, 3, 2].
     */
    fun incrementVersions(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val versions = target as MutableStateFlow<IntArray>
        versions.update { current ->
            IntArray(current.size) { id -> if (id in tableIds) current[id] + 1 else current[id] }
        }
    }

    /**
     * Kind 29 wraps its string in angle brackets, and kind 18 prints its JSON text; other kinds
     * use the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            29 -> "<" + target as String + ">"
            18 -> (target as JSONObject).toString()
            else -> super.toString()
        }
    }
}
