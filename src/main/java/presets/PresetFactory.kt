package presets

/**
 * A preset chosen by kind (0 the default, 1 the other); AppHelper keeps one of each and nothing
 * reads them yet.
 */
class PresetFactory(val kind: Int)
