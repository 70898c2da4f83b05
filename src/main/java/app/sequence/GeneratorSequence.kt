package app.sequence

/**
 * The items getInitialValue gives first and getNextValue derives from each item before, up to the
 * first null.
 */
internal class GeneratorSequence(val getInitialValue: () -> Any?, val getNextValue: (Any) -> Any?) : Sequence<Any> {
  override fun iterator(): Iterator<Any> = GeneratorIterator(this)
}
