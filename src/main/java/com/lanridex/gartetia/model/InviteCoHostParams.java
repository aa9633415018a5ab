/*
 * Holds a private list of integer ids for a co-host invite request.
 */
package com.lanridex.gartetia.model;

import java.util.List;

public class InviteCoHostParams {


    private List<Integer> ids;
}
