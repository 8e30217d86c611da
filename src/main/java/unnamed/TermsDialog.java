/*
 * Builds a Terms of Service window with a scrollable read-only text pane, Install and Back buttons
 * and an agreement checkbox. reset lays out every component and then starts a TermsLoader on its
 * own thread. setState maps the download state to the pane's text and shows termsText only on
 * success.
 */
package unnamed;

import com.midetec.installer.frame.element.StyledButton;
import com.midetec.installer.frame.element.StyledCheckBox;
import com.midetec.installer.frame.element.StyledScrollPane;
import com.midetec.installer.frame.element.ReadOnlyTextPane;

import java.io.IOException;

public class TermsDialog extends InstallerFrame {

	private DownloadState state;
	String termsText;
	private ReadOnlyTextPane termsArea;
	
	/**
	 * Only the three handled states change the text; any other state keeps the previous text but
	 * still repaints.
	 */
	private void setState(DownloadState state) {
		this.state = state;
		
			if (this.state == DownloadState.OFFLINE) {
				this.termsArea.setText("Could not download Terms of Service.\n" +
					    "Please try again or contact support.");
			}
			
			if (this.state == DownloadState.LOADING) {
				this.termsArea.setText("Loading Terms of Service...");
			}
			
			if (this.state == DownloadState.SUCCESS) {
				this.termsArea.setText(this.termsText);
			}
			 this.getContentPane().repaint();
			this.termsArea.repaint();
	}
	
	private void startLoading() {
		Thread thread = new Thread(new TermsLoader(this));
		thread.start();
	}
	
	@Override
	public void reset() throws IOException {
		super.setupFrame("Terms of Service");
		
		this.termsArea = new ReadOnlyTextPane();
		// This must come after termsArea is created, because setState writes into it, so the pane
		// shows the loading message from the start.
		this.setState(DownloadState.LOADING);
		
		this.termsArea.setBounds(60, 20, 474, 260);
		this.termsArea.setFontSize(15);
		
		StyledScrollPane scrollPane = new StyledScrollPane(termsArea);
		scrollPane.setBounds(termsArea.getBounds());
		this.getContentPane().add(scrollPane);
		
		StyledButton installButton = new StyledButton("Install", new ActionHandler(this));
		installButton.setBounds(434, 311, 140, 40);
		installButton.setFontSize(20);
		// Starts disabled; the checkbox handler below is given this button.
		installButton.setEnabled(false);
		this.getContentPane().add(installButton);
		
		StyledButton backButton = new StyledButton("Back", new BackActionHandler(this));
		backButton.setBounds(20, 311, 140, 40);
		backButton.setFontSize(20);
		this.getContentPane().add(backButton);
		
		StyledCheckBox agreeCheckBox = new StyledCheckBox("I agree to the Terms of Service", new AgreeActionHandler(this, installButton));
		agreeCheckBox.setFontSize(15);
		// Centres the box on x = 297: a preferred width of 240 gives x = 297 - 120 = 177.
		agreeCheckBox.setBounds((int)(297 - agreeCheckBox.getPreferredSize().getWidth() / 2), 311, (int)agreeCheckBox.getPreferredSize().getWidth(), 40);
		this.getContentPane().add(agreeCheckBox);
		
		this.addSocialButtons();
		
		// Started last so the pane and controls exist before the loader runs.
		startLoading();
	}
	
	// Lets the loader thread update the download state.
	static void updateState(TermsDialog d,DownloadState  state) {
		d.setState(state);
	}
}
