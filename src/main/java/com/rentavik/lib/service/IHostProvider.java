package com.rentavik.lib.service;

import java.util.List;

/**
 * Supplies two tiers of candidate server hosts as string lists: level one and level two.
 */
public interface IHostProvider {

    List<String> getLevelOneHosts();

    List<String> getLevelTwoHosts();

}
