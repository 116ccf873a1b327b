package net.duohuo.core.net.cache;

/**
 * Chosen per Net request; a Net starts with POLICY_NOCACHE.
 */
public enum CachePolicy {
    /** Only the network answers. */
    POLICY_NOCACHE,
    /** A stored answer is handed over first, then the network answer, which replaces it in the store. */
    POLICY_BEFORE_AND_AFTER_NET
}
