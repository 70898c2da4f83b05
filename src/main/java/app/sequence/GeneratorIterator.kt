package app.sequence

/**
 * Iterates a generated sequence: starts from an initial value and derives
 * each next item from the previous one until a null item ends it.
 */
internal class GeneratorIterator<T : Any>(private val generator: GeneratorSequence) : Iterator<T> {
  private var nextItem: Any? = null

  // -2: not started, -1: item handed out, 0: exhausted, 1: item ready
  private var nextState = -2

  fun calcNext() {
    // The first call takes the initial value. Later calls derive from the last item, which is
    // non-null because the state was 1.
    val item = if (nextState == -2) generator.getInitialValue() else generator.getNextValue(nextItem!!)
    nextItem = item
    nextState = if (item == null) 0 else 1
  }

  override fun hasNext(): Boolean {
    // May compute the item early; next() then returns it without computing it again.
    if (nextState < 0) calcNext()
    return nextState == 1
  }

  override fun next(): T {
    if (nextState < 0) calcNext()
    if (nextState == 0) throw NoSuchElementException()
    val result = nextItem as T
    nextState = -1
    return result
  }
}
