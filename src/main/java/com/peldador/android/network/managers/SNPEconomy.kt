package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The virtual currency service settings of an [EconomyResponse], as the server sends them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SNPEconomy
