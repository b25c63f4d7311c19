// Stand-in for Moxy's AddToEndSingleTagStrategy (later Moxy versions; not in moxy 1.5.5, which the
// generated MoxyReflector registers it with): a new command replaces the queued commands that carry
// the same tag and goes to the end of the view-state queue.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Iterator;
import java.util.List;

public class AddToEndSingleTagStrategy implements StateStrategy {
    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        Iterator<ViewCommand<View>> iterator = currentState.iterator();
        while (iterator.hasNext()) {
            String tag = iterator.next().getTag();
            if (tag == null ? incomingCommand.getTag() == null : tag.equals(incomingCommand.getTag())) {
                iterator.remove();
            }
        }
        currentState.add(incomingCommand);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        // the command stays queued
    }
}
