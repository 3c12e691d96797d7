/*
 * Command-line entry point: prints a licence notice, shows the About window, then treats each
 * argument as a topology file path and draws it, passing along its index.
 */
package milelix;

public class CapsimTopologyDraw
{

    public void Draw(String topology,int  topologyNumber)
    {

        MileLix mileLix = new MileLix();

        mileLix.ReadTopology(topology);

        mileLix.PopulateTopologyBlocks();

        mileLix.PopulateInputOutputTerminals();

        // Must follow the terminal step, because it looks up both ends of each connect line by
        // name, and input or output terminal blocks exist only after PopulateInputOutputTerminals.
        mileLix.PopulateConnections();

        Workspace workspace  =  new Workspace(mileLix,  topologyNumber);
        workspace.setText("TESTING");
    }

    public static void main(String[] args)
    {

        System.out.println("Draw Capsim Topology\n(c)2003-2017  Sample Labs Inc.");
        System.out.println("This program comes with ABSOLUTELY NO WARRANTY");
        System.out.println("This is free software, and you are welcome to redistribute it");
        System.out.println("under certain conditions.");
        System.out.println("See the  GNU GENERAL PUBLIC LICENSE GPLv3 supplied with this program.");
        About about = new About();
        about.ShowIt();
        for(int  k = 0; k<args.length; k++)
        {
            CapsimTopologyDraw  capsimTopologyDraw= new CapsimTopologyDraw();
            capsimTopologyDraw.Draw(args[k], k);
        }
    }

}
