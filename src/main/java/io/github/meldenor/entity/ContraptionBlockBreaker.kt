package io.github.meldenor.entity

/**
 * The fake players that break blocks for machines moving on contraptions.
 */
object ContraptionBlockBreaker : FakePlayers()
