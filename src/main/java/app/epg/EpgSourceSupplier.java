package app.epg;

import app.function.Function0;
import app.grouping.ProgramGroupAdapter;
import app.runtime.FunctionBase;

import org.syrolio.box.presentation.screen.menu.epg.EpgListFragment;

public final class EpgSourceSupplier extends FunctionBase implements Function0 {

    public final EpgListFragment fragment;
    public final int kind;

    public EpgSourceSupplier(EpgListFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * kind selects the value: 0 for channels, 1 for programs, 2 for the selected channel, and
     * anything else for a new ProgramGroupAdapter for the EPG date. The view model is read on
     * every call.
     */
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.getViewModel().getChannels();
            case 1:
                return this.fragment.getViewModel().getPrograms();
            case 2:
                return this.fragment.getViewModel().getSelectedChannel();
            default:
                return new ProgramGroupAdapter(this.fragment.getEpgDate());
        }
    }
}
