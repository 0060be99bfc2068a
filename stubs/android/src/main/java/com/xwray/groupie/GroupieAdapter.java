// Stand-in for the Groupie library (com.xwray.groupie), which Maven Central does not serve.
package com.xwray.groupie;

/**
 * A GroupAdapter over plain view holders, for callers that need no holder type of their own.
 */
public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
