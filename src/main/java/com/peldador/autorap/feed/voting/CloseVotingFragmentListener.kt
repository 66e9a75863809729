/*
 * Single callback by which an implementer is asked to close the voting fragment.
 */
package com.peldador.autorap.feed.voting

interface CloseVotingFragmentListener {
    fun closeVotingFragment();
}
