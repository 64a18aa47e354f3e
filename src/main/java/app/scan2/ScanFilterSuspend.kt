package app.scan2

import androidx.camera.core.impl.y0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import model.Spec
import sources.DocumentSource

/**
 * Builds a coroutine body that combines the states of every source accepting [spec]
 * and reports each distinct combined state to [collector].
 * The combined state is the first state that differs from [DefaultState], or [DefaultState].
 */
@Suppress("UNCHECKED_CAST")
internal fun scanFilterSuspend(
    tracker: y0_2,
    spec: Spec,
    collector: StateListener
): suspend CoroutineScope.() -> Unit = {
    val flows = (tracker.a as Iterable<DocumentSource>)
        .filter { it.accepts(spec) }
        .map { it.flow }
    combine(flows) { states ->
        states.firstOrNull { it != DefaultState } ?: DefaultState
    }
        .distinctUntilChanged()
        .collect { collector.onStateChanged(spec, it) }
}
