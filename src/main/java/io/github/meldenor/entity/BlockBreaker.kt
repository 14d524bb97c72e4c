package io.github.meldenor.entity

/**
 * The fake players that break blocks for placed machines.
 */
object BlockBreaker : FakePlayers()
