/*
 * Picks an integer setting from a map whose keys may carry version ranges after a semicolon, by
 * turning version names into comparable Long numbers. getSettingForVersion filters keys by
 * baseKey, parses each key's comma-separated ranges with rangeRegex, and returns the first entry,
 * in map order, whose integer value applies to the app version.
 */
package com.peldador.android.network.managers

import kotlin.text.Regex

object DeviceSettingsVersionParser {
  /**
   * Matches a lone version, an optional begin and end around a dash, or empty text; the empty case
   * gives no groups and means every version. The atomic group stops "1.2-3" from backtracking to a
   * lone "1", so it is read as a range.
   */
  private val rangeRegex by lazy {
    Regex(
        "((?>" +
            "[0-9]+(?:[.][0-9]{1,2})?(?:[.][0-9]{1,2})?(?:[.][0-9]{1,2})?(?:[.][0-9]{1,2})?(?:[.][0-9]{1,2})?(?:[A-Za-z])?" +
            "))(?!-)" +
            "|" +
            "(" +
            "[0-9]+(?:[.][0-9]{1,2})?(?:[.][0-9]{1,2})?(?:[.][0-9]{1,2})?(?:[.][0-9]{1,2})?(?:[.][0-9]{1,2})?(?:[A-Za-z])?" +
            ")?-(" +
            "[0-9]+(?:[.][0-9]{1,2})?(?:[.][0-9]{1,2})?(?:[.][0-9]{1,2})?(?:[.][0-9]{1,2})?(?:[.][0-9]{1,2})?(?:[A-Za-z])?" +
            ")?" +
            "|")
  }

  private val versionDetailsRegex by lazy {
    Regex(
        "([0-9]+)(?:[.]([0-9]{1,2}))?(?:[.]([0-9]{1,2}))?(?:[.]([0-9]{1,2}))?(?:[.]([0-9]{1,2}))?(?:[.]([0-9]{1,2}))?([A-Za-z])?")
  }

  /**
   * Joins the major part, later parts padded to two digits, missing parts as "00" and a letter as
   * its char code minus 32, so "4.2.1" gives 4020100000000 and "1.5b" gives 1050000000066.
   */
  private fun parseVersionNumber(versionName: String): Long? {
    val versionComps = versionDetailsRegex.find(versionName)!!.groupValues.drop(1)
    val str = versionComps.joinToString("") { comp ->
      if (comp.isNotEmpty()) {
        if (comp.length == 1 && comp.single().isLetter()) {
          (comp.single().toInt() - 32).toString()
        } else {
          comp.padStart(2, '0')
        }
      } else {
        "00"
      }
    }

    // some combinations of version strings can result in combined groups that are too large to be represented
    // as a long. These overly large numbers will be explicitly ignored as they are improperly formed for our use cases
    return if (str.length >= 18) {
      // Twelve digits always follow the major part, so a major part of six or more digits returns
      // null.
      null
    } else {
      str.toLong()
    }
  }

  /**
   * Keys match baseKey by substring; defaultValue is returned when appVersionName doesn't parse or
   * no entry applies.
   */
  fun getSettingForVersion(
      allDeviceSettings: LinkedHashMap<String, Any>,
      baseKey: String,
      appVersionName: String,
      defaultValue: Int
  ): Int {
    val appVersion = parseVersionNumber(appVersionName) ?: return defaultValue

    return allDeviceSettings
        .filterKeys { it.contains(baseKey) }
        .mapNotNull inner@{ versionEntry ->
          val groups = versionEntry.key.split(";")

          // A key with no ranges, such as "k" or "k;", applies to every version.
          if (groups.size == 1 || groups[1].isEmpty()) {
            return@inner versionEntry.value.toInteger()
          }

          val versionRanges = groups[1].split(",")
              .mapNotNull { rangeGroup -> rangeRegex.find(rangeGroup) }
              .mapNotNull { matchResult ->
                val singleVersion = matchResult.groups[1]
                val beginVersion = matchResult.groups[2]
                val endVersion = matchResult.groups[3]

                when {
                  singleVersion == null && beginVersion == null && endVersion == null -> {
                    Range(0, Long.MAX_VALUE)
                  }
                  singleVersion != null && beginVersion == null && endVersion == null -> {
                    val version = parseVersionNumber(singleVersion.value) ?: 0
                    Range(version, version)
                  }
                  singleVersion == null && beginVersion != null && endVersion == null -> {
                    // An unparseable begin becomes Long.MAX_VALUE, which no parsed app version
                    // reaches.
                    val version = parseVersionNumber(beginVersion.value) ?: Long.MAX_VALUE
                    Range(version, Long.MAX_VALUE)
                  }
                  singleVersion == null && beginVersion == null && endVersion != null -> {
                    val endVersionParsed = parseVersionNumber(endVersion.value) ?: Long.MAX_VALUE
                    Range(0, endVersionParsed)
                  }
                  singleVersion == null && beginVersion != null && endVersion != null -> {
                    val beginVersionParsed = parseVersionNumber(beginVersion.value)
                        ?: Long.MAX_VALUE
                    val endVersionParsed = parseVersionNumber(endVersion.value) ?: Long.MAX_VALUE

                    // Reversed bounds drop this one range instead of failing the whole key.
                    if (beginVersionParsed > endVersionParsed) {
                      return@mapNotNull null // invalid
                    }
                    Range(beginVersionParsed, endVersionParsed)
                  }
                  else -> {
                    throw RuntimeException(
                        "Unhandled branch: singleVersion=$singleVersion, beginVersion=$beginVersion, endVersion=$endVersion")
                  }
                }
              }

          // An entry yields its value once any range holds the app version; a non-integer value
          // yields null, so a later entry can win.
          return@inner versionRanges.firstOrNull { range -> appVersion.isInRange(range) }?.let {
            versionEntry.value.toInteger()
          }
        }
        .firstOrNull() ?: defaultValue
  }

  /**
   * Both bounds are inclusive, so Range(v, v) matches only v.
   */
  private fun Long.isInRange(range: Range): Boolean {
    return this <= range.end && range.begin <= this
  }

  private data class Range(val begin: Long, val end: Long)

  /**
   * Goes through toString, so 5 and "5" give 5 while 5.0 gives null.
   */
  private fun Any.toInteger(): Int? {
    return this.toString().toIntOrNull()
  }
}
