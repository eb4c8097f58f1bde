package com.bumptech.glide

/**
 * Shared helper class; AppDatabase names it as its Room type converters (LanguageItem's columns
 * need none).
 */
open class d_2
