/*
 * Holds one performer's picture URL, which may be null, and VIP flag.
 */
package com.peldador.autorap.battle

class UserData(internal val picUrl : String?, internal val isVip : Boolean)
