/*
 * Holds a private list of integer ids for a friend invite request.
 */
package com.lanridex.gartetia.model;

import java.util.List;

public class InviteFriendParams {


    private List<Integer> ids;
}
