/*
 * Fixed set of seven world regions, with no JSON annotations.
 */
package com.peldador.android.network.models

enum class WorldRegion
{
    US, LATAM, EMEA, EASTERN_ASIA, SOUTH_EASTERN_ASIA, INDIA, AUSTRALIA
}
