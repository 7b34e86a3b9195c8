package com.telrovex.songbeishop.entity;

/**
 * Head block of the home page; TabMainFragment declares it but reads nothing from it.
 */
public class MainTop {
}
