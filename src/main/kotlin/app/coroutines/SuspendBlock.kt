/*
 * Runs one of several suspend bodies chosen by the integer `kind`, casting the stored `receiver`
 * and `argument`, and the value passed to invoke, to the types that branch expects. Each secondary
 * constructor fixes a `kind` and chooses whether the block goes in `receiver` or `argument`. Kind
 * 12 guards against re-entrant edits on a `JavaDataStorage`, then hands its store a kind-8
 * instance. That kind-8 instance copies the incoming preferences, runs the block on the copy and
 * returns it.
 */
@file:Suppress("UNCHECKED_CAST")

package app.coroutines

import android.net.Uri
import androidx.leanback.widget.a1_2
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import storage.JavaDataStorage

// Suspend block shared by several call sites; `kind` selects the work that runs on invoke.
class SuspendBlock(
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Kind 2: invoke calls `block` with the `b` field of `data`.
     */
    constructor(block: suspend (Any?) -> Any?, data: c1.c_2, completion: Continuation<Any?>?) :
        this(block, data, completion, 2)

    /**
     * Kind 11: invoke calls `block` with `value` unchanged.
     */
    constructor(block: suspend (Any?) -> Any?, value: h2.o_2, completion: Continuation<Any?>?) :
        this(block, value, completion, 11)

    /**
     * Kind 7: the block is kept in `argument` and `receiver` stays null.
     */
    constructor(block: suspend (Any?) -> Any?, completion: Continuation<Any?>?) :
        this(null, block, completion, 7)

    constructor(argument: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(null, argument, completion, kind)

    /**
     * A `kind` whose stored objects do not match its branch fails with ClassCastException at the
     * cast.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                (receiver as UriConsumer).target.s(argument as Uri)
                Unit
            }
            1 -> {
                com.bumptech.glide.e_2.c(argument as List<*>, value as c1.j)
                Unit
            }
            2 -> (receiver as suspend (Any?) -> Any?)((argument as c1.c_2).b)
            3 -> {
                c1.c0_2.b(argument as c1.c0_2, value as c1.o0_2)
                Unit
            }
            4 -> {
                val actor = argument as a1_2
                val remaining = (actor.e as g3.c_2).t as AtomicInteger
                // Throws IllegalStateException if the counter is zero or negative, so the loop
                // below always receives at least once.
                check(remaining.get() > 0)
                // Handle queued messages until none remain.
                do {
                    (actor.b as CoroutineScope).ensureActive()
                    val consume = actor.c as suspend (Any?) -> Any?
                    consume((actor.d as Channel<Any?>).receive())
                } while (remaining.decrementAndGet() != 0)
                Unit
            }
            5 -> {
                // Throws unless the scope's context holds an element under the key `f2.f0_2.t`.
                if ((value as CoroutineScope).coroutineContext[f2.f0_2.t] == null) {
                    throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                (argument as suspend () -> Any?)()
            }
            6 -> {
                val onFinished = argument as () -> Any?
                try {
                    f2.q0_2.b(receiver as f2.q0_2)
                } finally {
                    // Runs even when the call above throws.
                    onFinished()
                }
                Unit
            }
            7 -> {
                val prefs = (argument as suspend (Any?) -> Any?)(value) as g1.b_2
                (prefs.b.t as AtomicBoolean).set(true)
                prefs
            }
            8 -> {
                // Builds from a copy of the entries, so the block's changes do not touch the
                // incoming instance.
                val prefs = g1.b_2(LinkedHashMap((value as g1.b_2).a()), false)
                (argument as suspend (Any?) -> Any?)(prefs)
                prefs
            }
            9 -> (receiver as suspend (Any?) -> Any?)(argument)
            10 -> (receiver as suspend (Any?) -> Any?)((argument as Ref.ObjectRef<*>).element)
            11 -> (receiver as suspend (Any?) -> Any?)(argument)
            12 -> {
                val storage = receiver as JavaDataStorage
                val editing = storage.editing
                // A null flag counts as not editing.
                if (editing.get() == true) {
                    throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                }
                editing.set(true)
                try {
                    val block = argument as (Any?) -> Any?
                    val transform: suspend (Any?) -> Any? = { prefs -> block(prefs) }
                    storage.dataStore.j(SuspendBlock(transform, null, 8))
                } finally {
                    // Cleared in `finally` so a failing edit does not block later edits.
                    editing.set(false)
                }
            }
            else -> {
                (argument as ob.c_2).h(value)
                Unit
            }
        }
    }
}
